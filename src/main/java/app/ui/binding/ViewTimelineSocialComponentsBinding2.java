/*
 * Binds view_timeline_social_components by finding eleven views by id and passing them, cast to
 * their view types, to the base class. The layout has no variables or includes, so the binding
 * holds only the dirty flag: invalidateAll sets it and requests a rebind, and executeBindings
 * clears it without touching any view.
 */
package app.ui.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

import android.widget.ImageView;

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
 * Binding of view_timeline_social_components: maps the views of the layout onto the fields of ViewTimelineSocialComponentsBinding.
 */
public final class ViewTimelineSocialComponentsBinding2 extends ViewTimelineSocialComponentsBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Each id gets its own slot from 1 to 11; slot 0 is kept for the root, which is why
        // mapBindings is asked for 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatarView, 1);
        sViewsWithIds.put(R.id.countView, 2);
        sViewsWithIds.put(R.id.nameView, 3);
        sViewsWithIds.put(R.id.timeView, 4);
        sViewsWithIds.put(R.id.dividerView, 5);
        sViewsWithIds.put(R.id.separatorView, 6);
        sViewsWithIds.put(R.id.rootLayout, 7);
        // The subscribe bell: one view under both names the row's code reads it by.
        sViewsWithIds.put(R.id.subscribeButton, 8);
        sViewsWithIds.put(R.id.socialIntermediateButton, 9);
        sViewsWithIds.put(R.id.socialSubscribeButton, 10);
        sViewsWithIds.put(R.id.socialSecondaryIconView, 11);
    }

    // bit 0: a full rebind, set by invalidateAll
    public long mDirtyFlags = -1L;

    public ViewTimelineSocialComponentsBinding2(View root) {
        this(root, mapBindings(null, root, 12, null, sViewsWithIds));
    }

    private ViewTimelineSocialComponentsBinding2(View root, Object[] bindings) {
        // The casts follow the slots: 1, 8 and 11 are ImageViews, 2 to 4 TextViews, 5 and 6 plain
        // Views, 7 the ConstraintLayout, 9 and 10 MaterialButtons. Moving an id to another slot in
        // the table without changing this list casts the wrong view.
        super(null, root, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (View) bindings[5], (View) bindings[6], (ConstraintLayout) bindings[7], (ImageView) bindings[8], (com.google.android.material.button.MaterialButton) bindings[9], (com.google.android.material.button.MaterialButton) bindings[10], (ImageView) bindings[11]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves the flag at 1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Reports only this binding's own flag, as it holds no child bindings.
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
