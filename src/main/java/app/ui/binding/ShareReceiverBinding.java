/*
 * Maps the share-receiver screen's views into the base binding: the coordinator root and the app
 * bar go to the base, and a toolbar include is bound when present. No expressions are bound, so
 * each pass only clears the dirty flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.quaranix.bito.engage.android.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ShareReceiverBinding extends ActivityShareReceiverBinding {
    public static final SparseIntArray sViewsWithIds;
    public long pendingFlags;

    static {
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        // The fragment container takes slot 3; slots 0 to 2 are the root, the app bar and the
        // toolbar include, so the array size is 4.
        viewsWithIds.put(R.id.shareReceiverFragmentContainer, 3);
    }

    public ShareReceiverBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 4, null, sViewsWithIds));
    }

    private ShareReceiverBinding(View view, Object[] bindings) {
        // Only slots 0 and 1 reach the base; the fragment container slot is not passed on.
        super(null, view, (AppBarLayout) bindings[1], (CoordinatorLayout) bindings[0]);
        this.pendingFlags = -1L;
        // The toolbar include may be missing, hence the null check; its binding is not stored.
        if (bindings[2] != null)
            ToolbarDetailScreenBinding.bind((View) bindings[2]);
        appBarLayout.setTag(null);
        coordinatorLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Nothing is bound from data, so a pass only marks the binding clean.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            pendingFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0L)
                return true;
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            pendingFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // no variable of this layout is set by id
        return false;
    }
}
