/*
 * Supplies group headers for the search filter list. hasHeader decides for each child row whether
 * a header goes above it. bindHeader fills one shared SearchFilterHeaderView with text for that
 * row's group, and getHeaderView returns that view. Both methods map the child to its adapter
 * position and index the adapter's searchFilters list directly, so that list must match what the
 * RecyclerView shows.
 */
package search;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quaranix.bito.engage.android.R;
import com.quaranix.messenger.android.feature.search.SearchFilterGroup;
import com.quaranix.messenger.android.io.persistence.data.SearchFilter;

import app.channel.ui.HeaderItemDecoration;

import kotlin.jvm.internal.Intrinsics;

public final class SearchFilterItemDecoration extends HeaderItemDecoration {
    public final SearchFilterListAdapter adapter;
    public final SearchFilterHeaderView headerView;

    public SearchFilterItemDecoration(Context context, SearchFilterListAdapter searchFilterListAdapter) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(searchFilterListAdapter, "adapter");
        this.adapter = searchFilterListAdapter;
        // A single header view is reused for every header, so its text is whatever the most recent
        // bindHeader call set.
        this.headerView = new SearchFilterHeaderView(context);
    }

    @Override
    public final void bindHeader(View view, RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(view, "child");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        int position = recyclerView.getChildAdapterPosition(view);
        SearchFilterGroup group = ((SearchFilter) this.adapter.searchFilters.get(position)).getGroup();
        // Only CATEGORIES sets text; for any other group the header keeps the text left by the
        // previous bind.
        switch (group) {
            case CATEGORIES:
                String string = recyclerView.getResources().getString(R.string.search_categories_title);
                Intrinsics.checkNotNullExpressionValue(string, "parent.resources.getStri\u2026.search_categories_title)");
                this.headerView.setFilterTitle(string);
                String string2 = recyclerView.getResources().getString(R.string.search_categories_subtitle);
                Intrinsics.checkNotNullExpressionValue(string2, "parent.resources.getStri\u2026arch_categories_subtitle)");
                this.headerView.setFilterDescription(string2);
                return;
            default:
                return;
        }
    }

    @Override
    public final View getHeaderView() {
        return this.headerView;
    }

    @Override
    public final boolean hasHeader(View view, RecyclerView recyclerView) {
        SearchFilterGroup searchFilterGroup;
        SearchFilter searchFilter;
        SearchFilter currentFilter;
        Intrinsics.checkNotNullParameter(view, "child");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        int position = recyclerView.getChildAdapterPosition(view);
        // The first row always gets a header.
        if (position == 0) {
            return true;
        }
        SearchFilterListAdapter searchFilterListAdapter = this.adapter;
        // A header is drawn when a row's group differs from the row before it; for groups
        // [CATEGORIES, CATEGORIES, X], position 1 returns false and position 2 returns true.
        if (position > 0) {
            searchFilter = (SearchFilter) searchFilterListAdapter.searchFilters.get(position - 1);
        } else {
            searchFilter = null;
        }
        // A negative position leaves both filters null, so their groups compare equal and no
        // header is drawn.
        if (position >= 0) {
            currentFilter = (SearchFilter) searchFilterListAdapter.searchFilters.get(position);
        } else {
            currentFilter = null;
        }
        searchFilterGroup = currentFilter != null ? currentFilter.getGroup() : null;
        if ((searchFilter != null ? searchFilter.getGroup() : null) == searchFilterGroup) {
            return false;
        }
        return true;
    }
}
