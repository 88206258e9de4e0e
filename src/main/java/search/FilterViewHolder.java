/*
 * Holds one row of SearchFiltersAdapter, pairing the selected-filter item binding, whose root
 * serves as the row view, with the adapter that created it; the adapter's bind step reads both to
 * set the row text and attach the icon's click handler.
 */
package search;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.AdapterItemSelectedSearchFiltersBinding;

import kotlin.jvm.internal.Intrinsics;

public final class FilterViewHolder extends RecyclerView.ViewHolder {
    public final SearchFiltersAdapter adapter;
    public final AdapterItemSelectedSearchFiltersBinding binding;
    public static final int VIEW_TYPE = 0;

    public FilterViewHolder(SearchFiltersAdapter searchFiltersAdapter, AdapterItemSelectedSearchFiltersBinding adapterItemSelectedSearchFiltersBinding) {
        super(adapterItemSelectedSearchFiltersBinding.getRoot());
        Intrinsics.checkNotNullParameter(adapterItemSelectedSearchFiltersBinding, "binding");
        this.adapter = searchFiltersAdapter;
        this.binding = adapterItemSelectedSearchFiltersBinding;
    }
}
