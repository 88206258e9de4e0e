/*
 * Holds the views of the search layout as the abstract base for its layout-specific binding: the
 * toolbar, the input field with its clear and filter buttons, the results list, the
 * selected-filters list and the no-results text. The constructor stores each view once and then
 * exposes six of them under a second name, so both names refer to the same objects. inflate and
 * bind resolve the concrete class for fragment_search through the default data binding component.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.quaranix.bito.engage.android.R;

/**
 * Base binding for fragment_search: the views that SearchBinding binds.
 */
public abstract class FragmentSearchBinding extends ViewDataBinding {
    public final android.widget.ImageView clearSearchField;
    public final android.widget.ImageView filters;
    public final androidx.appcompat.widget.AppCompatEditText searchInputField;
    /**
     * searchNoResultState has no second name and is reachable only through this field.
     */
    public final android.widget.TextView searchNoResultState;
    public final androidx.recyclerview.widget.RecyclerView searchRecyclerView;
    public final androidx.appcompat.widget.Toolbar searchToolbar;
    public final androidx.recyclerview.widget.RecyclerView selectedSearchFiltersRecyclerView;
    // The same views under the names the search fragment uses.
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final androidx.recyclerview.widget.RecyclerView resultsRecyclerView;
    public final androidx.recyclerview.widget.RecyclerView filtersRecyclerView;
    public final android.widget.ImageView clearButton;
    public final androidx.appcompat.widget.AppCompatEditText searchInput;
    public final android.widget.ImageView filterButton;

    public FragmentSearchBinding(Object bindingComponent, View root, android.widget.ImageView clearSearchField, android.widget.ImageView filters, androidx.appcompat.widget.AppCompatEditText searchInputField, android.widget.TextView searchNoResultState, androidx.recyclerview.widget.RecyclerView searchRecyclerView, androidx.appcompat.widget.Toolbar searchToolbar, androidx.recyclerview.widget.RecyclerView selectedSearchFiltersRecyclerView) {
        // Zero observable field slots; nothing in this base class is tracked for changes.
        super(bindingComponent, root, 0);
        this.clearSearchField = clearSearchField;
        this.filters = filters;
        this.searchInputField = searchInputField;
        this.searchNoResultState = searchNoResultState;
        this.searchRecyclerView = searchRecyclerView;
        this.searchToolbar = searchToolbar;
        this.selectedSearchFiltersRecyclerView = selectedSearchFiltersRecyclerView;
        // These copy the fields assigned just above, so they must stay after those assignments.
        // Each pair then holds one instance, for example toolbar and searchToolbar.
        this.toolbar = this.searchToolbar;
        this.resultsRecyclerView = this.searchRecyclerView;
        this.filtersRecyclerView = this.selectedSearchFiltersRecyclerView;
        this.clearButton = this.clearSearchField;
        this.searchInput = this.searchInputField;
        this.filterButton = this.filters;
    }

    public static FragmentSearchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent decides whether the inflated root is added to parent; the returned
        // binding is the one the data binding mapper creates for fragment_search.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSearchBinding bind(View view) {
        return (FragmentSearchBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_search);
    }
}
