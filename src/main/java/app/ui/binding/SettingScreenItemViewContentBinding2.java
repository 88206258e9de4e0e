/*
 * Wraps an inflated settings row: mapBindings places the icon, title and value views in slots 1 to
 * 3 per the id table. The private constructor hands them to SettingScreenItemViewContentBinding in
 * that order. Construction tags the root and marks one rebind pending; that rebind only resets the
 * dirty flag, since nothing in the layout is bound by expression. setVariable and onFieldChange
 * reject every call.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBinderMapperImpl;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quaranix.bito.engage.android.R;

/**
 * Binding of setting_screen_item_view_content: maps the views of the layout onto the fields of SettingScreenItemViewContentBinding.
 */
public final class SettingScreenItemViewContentBinding2 extends SettingScreenItemViewContentBinding {

    /**
     * Slot numbers here must match the order of the super constructor's arguments, or views land
     * in the wrong fields. All three slots are cast to TextView.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iconView, 1);
        sViewsWithIds.put(R.id.titleView, 2);
        sViewsWithIds.put(R.id.valueView, 3);
    }

    // bit 0: a full rebind, set by invalidateAll
    public long mDirtyFlags = -1L;

    public SettingScreenItemViewContentBinding2(View root) {
        // 4 slots: the root in slot 0 plus the three ids.
        this(root, mapBindings(null, root, 4, null, sViewsWithIds));
    }

    private SettingScreenItemViewContentBinding2(View root, Object[] bindings) {
        super(null, root, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 marks a full rebind; before this first call the field starts at -1, with all bits
            // set.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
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
    }
}
