/*
 * Adapter for the list of available search filters, backed by the mutable searchFilters list that
 * callers fill and that SearchFilterItemDecoration also reads. Each row shows the filter's name,
 * or the shared_all string for the id ALL. The label colour and icon follow the selected flag. The
 * last row of each group gets a distinct background. selectFilter clears selection on the other
 * filters and redraws every row.
 */
package search;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quaranix.bito.engage.android.R;
import com.quaranix.messenger.android.io.persistence.data.SearchFilter;

import java.util.ArrayList;
import java.util.Iterator;

import app.attachments.ViewUtils;
import app.timeline.details.ClickHandler;
import app.ui.binding.AdapterItemSearchFilterBinding;

import kotlin.jvm.internal.Intrinsics;

public final class SearchFilterListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Rows of one group must be adjacent, because both the last-of-group check here and the
     * decoration's header check compare only neighbouring rows.
     */
    public final ArrayList<SearchFilter> searchFilters = new ArrayList<>();

    @Override
    public final int getItemCount() {
        return this.searchFilters.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder c_2Var, int i) {
        FilterItemViewHolder filterItemViewHolder = (FilterItemViewHolder) c_2Var;
        Intrinsics.checkNotNullParameter(filterItemViewHolder, "holder");
        ArrayList arrayList = this.searchFilters;
        Object obj = arrayList.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "searchFilters[position]");
        SearchFilter searchFilter = (SearchFilter) obj;
        // true when this filter is the last one of its group
        boolean z = true;
        // For groups [A, A, B], position 0 sees A next so z becomes false, position 1 sees B next
        // so z stays true, and position 2 is the last row so z stays true.
        if (i != getItemCount() - 1) {
            if (((SearchFilter) arrayList.get(i + 1)).getGroup() == searchFilter.getGroup()) {
                z = false;
            }
        }
        Intrinsics.checkNotNullParameter(searchFilter, "searchFilter");
        AdapterItemSearchFilterBinding adapterItemSearchFilterBinding = filterItemViewHolder.binding;
        // A new click handler is attached on every bind, replacing the one left on the recycled
        // root.
        adapterItemSearchFilterBinding.getRoot().setOnClickListener(new ClickHandler(filterItemViewHolder.adapter, 12, filterItemViewHolder));
        // The id ALL is labelled with the localized shared_all string instead of its stored name.
        boolean areEqual = Intrinsics.areEqual(searchFilter.getId(), "ALL");
        TextView textView = adapterItemSearchFilterBinding.filterLabel;
        if (areEqual) {
            String string = textView.getContext().getString(R.string.shared_all);
            textView.setText(string);
        } else {
            textView.setText(searchFilter.getName());
        }
        Context context = textView.getContext();
        int colorRes = searchFilter.getSelected() ? R.color.action_color : R.color.n600;
        textView.setTextColor(androidx.core.content.ContextCompat.getColor(context, colorRes));
        View view = adapterItemSearchFilterBinding.getRoot();
        // The last row of a group gets section_item_bottom_background; every other row gets a
        // plain white ColorDrawable.
        Drawable drawable = z ? androidx.core.content.ContextCompat.getDrawable(view.getContext(), R.drawable.section_item_bottom_background)
                : new ColorDrawable(view.getContext().getColor(R.color.white));
        adapterItemSearchFilterBinding.filterContainer.setBackground(drawable);
        adapterItemSearchFilterBinding.filterIcon.setVisibility(ViewUtils.toVisibility(searchFilter.getSelected()));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup recyclerView, int i) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        // attachToParent is false because the RecyclerView attaches the row itself.
        AdapterItemSearchFilterBinding adapterItemSearchFilterBinding = AdapterItemSearchFilterBinding.inflate(LayoutInflater.from(recyclerView.getContext()), recyclerView, false);
        Intrinsics.checkNotNullExpressionValue(adapterItemSearchFilterBinding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return new FilterItemViewHolder(this, adapterItemSearchFilterBinding);
    }

    /**
     * Only clears flags: filters whose id differs become unselected, and the matching filter keeps
     * whatever selected value it had, so callers set that flag themselves. notifyDataSetChanged
     * then rebinds every row.
     */
    public final void selectFilter(String str) {
        Intrinsics.checkNotNullParameter(str, "id");
        Iterator it = this.searchFilters.iterator();
        while (it.hasNext()) {
            SearchFilter searchFilter = (SearchFilter) it.next();
            if (!Intrinsics.areEqual(searchFilter.getId(), str)) {
                searchFilter.setSelected(false);
            }
        }
        notifyDataSetChanged();
    }
}
