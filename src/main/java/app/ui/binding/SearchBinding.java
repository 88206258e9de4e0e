/*
 * Binds the search fragment layout: mapBindings collects the coordinator root and seven identified
 * views into an eight-slot array, and the private constructor passes them to the base class in
 * that class's parameter order, not in slot order. With no variables or observed fields, the
 * binding's only state is the dirty flag, which construction sets and the first executeBindings
 * clears.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.quaranix.bito.engage.android.R;

public final class SearchBinding extends FragmentSearchBinding {

    public static final SparseIntArray viewIndexById;
    static {
        viewIndexById = new SparseIntArray();
        viewIndexById.put(R.id.searchToolbar, 1);
        viewIndexById.put(R.id.searchInputField, 2);
        viewIndexById.put(R.id.clearSearchField, 3);
        viewIndexById.put(R.id.filters, 4);
        viewIndexById.put(R.id.selectedSearchFiltersRecyclerView, 5);
        viewIndexById.put(R.id.searchRecyclerView, 6);
        viewIndexById.put(R.id.searchNoResultState, 7);
    }

    /**
     * Starts at -1 so the binding counts as pending even before the constructor's invalidateAll
     * sets it to 1.
     */
    public long dirtyFlags = -1;

    public SearchBinding(
            final View view
    ) {
        this(view, mapBindings(null, view, 8, null, viewIndexById));
    }

    private SearchBinding(
            final View view,
            final Object[] bindings
    ) {
        // For example, the clear-search icon sits in slot 3 but is passed first, and the toolbar
        // in slot 1 is passed sixth; if the id map is reordered, these indexes must change to
        // match.
        super(null, view, (ImageView) bindings[3], (ImageView) bindings[4], (AppCompatEditText) bindings[2], (TextView) bindings[7], (RecyclerView) bindings[6], (Toolbar) bindings[1], (RecyclerView) bindings[5]);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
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
