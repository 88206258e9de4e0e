/*
 * Maps the search filters layout onto a toolbar, a clear-filters text view and a recycler view,
 * and leaves the coordinator root untagged. No expression is bound, so invalidateAll sets one bit,
 * hasPendingBindings reports it, and executeBindings only clears it.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.quaranix.bito.engage.android.R;

public final class SearchFiltersBinding extends FragmentSearchFilterBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot numbers decide which cast applies in the constructor: 1 is the toolbar, 2 the
        // clear text and 3 the recycler view.
        sViewsWithIds.put(com.quaranix.bito.engage.android.R.id.searchToolbar, 1);
        sViewsWithIds.put(com.quaranix.bito.engage.android.R.id.clearFilters, 2);
        sViewsWithIds.put(com.quaranix.bito.engage.android.R.id.searchFiltersRecyclerView, 3);
    }

    public SearchFiltersBinding(@NonNull View root) {
        this(root, mapBindings(null, root, 4, null, sViewsWithIds));
    }
    private SearchFiltersBinding(View root, Object[] bindings) {
        // The argument order is clear text, toolbar, list and then null, which differs from the
        // slot order.
        super(root, 
            (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , null
            );
        ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // This runs after field initialization, so the all-ones start value becomes 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Nothing is observed here, so change callbacks never mark the binding dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // no variable of this layout is set by id
        return false;
    }
}
