/*
 * Connects the new-colleague row to its name text view and to the avatar sub-layout, which has a
 * binding of its own. The constructor finds the included avatar binding through sIncludes and the
 * name view through sViewsWithIds, then registers the avatar binding as contained. Lifecycle calls
 * are forwarded: invalidateAll and setLifecycleOwner reach the avatar binding, hasPendingBindings
 * also asks it, and executeBindings runs its pending work in the same pass.
 */
package app.ui.binding;

import android.widget.TextView;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quaranix.bito.engage.android.R;

/**
 * Binding of adapter_item_new_colleague: maps the views of the layout onto the fields of NewColleagueItemBinding.
 */
public final class AdapterItemNewColleagueBinding extends NewColleagueItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The include sits under the slot-0 view, is tagged view_avatar and gets slot 1 in the
        // bindings array, where the constructor reads it as a ViewAvatarBinding.
        sIncludes.setIncludes(0, new String[] {"view_avatar"}, new int[] {1}, new int[] {R.layout.view_avatar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nameText, 2);
    }

    // bit 0: a full rebind, set by invalidateAll
    public long mDirtyFlags = -1L;

    public AdapterItemNewColleagueBinding(View root) {
        this(root, mapBindings(null, root, 3, sIncludes, sViewsWithIds));
    }

    private AdapterItemNewColleagueBinding(View root, Object[] bindings) {
        super(null, root, (ViewAvatarBinding) bindings[1], (TextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        // Marks the avatar binding as contained, so a rebind it requests is passed up to this
        // binding instead of being scheduled on its own.
        setContainedBinding(this.avatarBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Invalidates the avatar too, so a full rebind of the row also redraws the included
        // layout.
        avatarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (avatarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // the layout declares no variable that is set by id
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        avatarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(avatarBinding);
    }
}
