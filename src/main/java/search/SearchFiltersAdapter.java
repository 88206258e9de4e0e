/*
 * Adapter for the row of currently selected search filters, built for a SearchFragment that is
 * also its SearchFilterListener. Callers change searchFilters in place and then call refresh to
 * redraw all rows. Each bound row shows the filter's name, or the shared_all string for ALL. Each
 * bind also attaches a fresh click handler to the icon, built from the holder and this adapter.
 */
package search;

import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quaranix.bito.engage.android.R;
import com.quaranix.messenger.android.io.persistence.data.SearchFilter;

import java.util.ArrayList;

import app.timeline.details.ClickHandler;
import app.ui.binding.AdapterItemSelectedSearchFiltersBinding;

import kotlin.jvm.internal.Intrinsics;

public final class SearchFiltersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final SearchFilterListener listener;
    /**
     * Untyped list; onBindViewHolder casts every element to SearchFilter, so only SearchFilter
     * objects may be added.
     */
    public final ArrayList searchFilters;

    public SearchFiltersAdapter(SearchFragment searchFragment) {
        Intrinsics.checkNotNullParameter(searchFragment, "onSearchFiltersItemClick");
        this.listener = searchFragment;
        this.searchFilters = new ArrayList();
    }

    /** Redraws every row after searchFilters was changed in place. */
    public final void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return this.searchFilters.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder c_2Var, int i) {
        FilterViewHolder filterViewHolder = (FilterViewHolder) c_2Var;
        Intrinsics.checkNotNullParameter(filterViewHolder, "holderSelected");
        Object obj = this.searchFilters.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "searchFilters[position]");
        SearchFilter searchFilter = (SearchFilter) obj;
        Intrinsics.checkNotNullParameter(searchFilter, "searchFilter");
        AdapterItemSelectedSearchFiltersBinding adapterItemSelectedSearchFiltersBinding = filterViewHolder.binding;
        // Only the icon, not the whole row, gets a click handler, and it is replaced on every
        // bind.
        adapterItemSelectedSearchFiltersBinding.filterIcon.setOnClickListener(new ClickHandler(filterViewHolder.adapter, 14, filterViewHolder));
        boolean areEqual = Intrinsics.areEqual(searchFilter.getId(), "ALL");
        TextView textView = adapterItemSelectedSearchFiltersBinding.filterText;
        // ALL returns early after setting shared_all, so its stored name is never shown.
        if (areEqual) {
            String string = textView.getContext().getString(R.string.shared_all);
            textView.setText(string);
            return;
        }
        textView.setText(searchFilter.getName());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup recyclerView, int i) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        // Inflated with attachToParent false so the RecyclerView can attach the row itself.
        AdapterItemSelectedSearchFiltersBinding adapterItemSelectedSearchFiltersBinding = AdapterItemSelectedSearchFiltersBinding.inflate(LayoutInflater.from(recyclerView.getContext()), recyclerView, false);
        Intrinsics.checkNotNullExpressionValue(adapterItemSelectedSearchFiltersBinding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return new FilterViewHolder(this, adapterItemSelectedSearchFiltersBinding);
    }
}
