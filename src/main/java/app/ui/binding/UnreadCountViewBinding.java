/*
 * Binds the scroll-to-unread layout: a linear layout root holding an unread count view, which is
 * passed to the base class. One dirty flag tracks pending work: invalidateAll sets it and requests
 * a rebind, executeBindings clears it, and hasPendingBindings reads it. No variables or observed
 * fields exist, so a rebind writes nothing to the view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.quaranix.bito.engage.android.R;
import com.quaranix.messenger.android.views.UnreadCountView;

public final class UnreadCountViewBinding extends ScrollToUnreadMessageViewBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    static {
        sViewsWithIds = new SparseIntArray();
        // The unread count view takes slot 1, since slot 0 is the linear layout root.
        sViewsWithIds.put(R.id.unreadCountView, 1);
    }

    public UnreadCountViewBinding(View view) {
        // 2 is the array size: the root plus the one mapped view.
        this(view, ViewDataBinding.mapBindings(null, view, 2, null, sViewsWithIds));
    }

    // takes the views found by mapBindings, indexed as in sViewsWithIds
    private UnreadCountViewBinding(View view, Object[] bindings) {
        super(null, view, (UnreadCountView) bindings[1]);
        // -1 marks all bits as pending until invalidateAll below narrows the flags to 1.
        this.mDirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag((Object) null);
        // Tags the root with this binding, so a later lookup of the view's binding returns this
        // instance.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag used; executeBindings resets it.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Returns false for every slot, so no field change triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // no variable of this layout is set by id
        return false;
    }
}
