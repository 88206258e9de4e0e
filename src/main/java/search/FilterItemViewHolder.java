/*
 * Holds one row of SearchFilterListAdapter: the filter item binding, whose root becomes the row's
 * item view, and the adapter that created it, which the adapter's bind step passes to the row's
 * click handler.
 */
package search;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.AdapterItemSearchFilterBinding;

import kotlin.jvm.internal.Intrinsics;

public final class FilterItemViewHolder extends RecyclerView.ViewHolder {
    public final SearchFilterListAdapter adapter;
    public final AdapterItemSearchFilterBinding binding;
    public static final int VIEW_TYPE = 0;

    public FilterItemViewHolder(SearchFilterListAdapter searchFilterListAdapter, AdapterItemSearchFilterBinding adapterItemSearchFilterBinding) {
        super(adapterItemSearchFilterBinding.getRoot());
        Intrinsics.checkNotNullParameter(adapterItemSearchFilterBinding, "binding");
        this.adapter = searchFilterListAdapter;
        this.binding = adapterItemSearchFilterBinding;
    }
}
