/*
 * Concrete DividerBinding for a layout whose only view is its root, which serves as the divider.
 * It binds no data, so executeBindings just clears the dirty flag that invalidateAll sets.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.quaranix.bito.engage.android.R;

public final class SingleViewBindingImpl extends DividerBinding {
    public long mDirtyFlags;

    public SingleViewBindingImpl(View view) {
        // With no id map and one slot, mapBindings returns only the root at index 0. It becomes
        // the divider argument, and the third argument is null.
        super(view, (View) ViewDataBinding.mapBindings(null, view, 1, null, null)[0], null);
        this.mDirtyFlags = -1L;
        // divider is the root, so this clears the root's tag.
        this.divider.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i1) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // no variable of this layout is set by id
        return false;
    }
}
