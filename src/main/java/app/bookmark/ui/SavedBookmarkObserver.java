/*
 * An observer callback for SavedBookmarkActivity, with one class serving three streams by kind. A
 * PagedList is handed to the adapter. A Long count switches between the empty and has-items
 * layouts and fills the plural count label. A Boolean drives the swipe-refresh spinner. Each
 * branch casts obj to its own type, so kind must match what the observed source emits.
 */
package app.bookmark.ui;

import android.view.View;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quaranix.bito.engage.android.R;
import com.quaranix.messenger.android.feature.bookmark.SavedBookMarkAdapter;
import com.quaranix.messenger.android.feature.bookmark.SavedBookmarkActivity;

import androidx.paging.PagedList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

public final class SavedBookmarkObserver extends Lambda implements Function1 {
    // 0 submits adapter data, 1 shows the saved item count, else toggles the refresh indicator
    public final int kind;
    /**
     * The activity whose adapter and binding every branch updates.
     */
    public final SavedBookmarkActivity this$0;

    public SavedBookmarkObserver(SavedBookmarkActivity savedBookmarkActivity, int kind) {
        super(1);
        this.kind = kind;
        this.this$0 = savedBookmarkActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        KProperty[] properties;
        int kind = this.kind;
        final SavedBookmarkActivity savedBookmarkActivity = this.this$0;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                PagedList pagedList = (PagedList) obj;
                savedBookmarkActivity.getAdapter().submitList(pagedList);
                return unit;
            case 1:
                Long count = (Long) obj;
                savedBookmarkActivity.getClass();
                // A null count matches neither branch, so both layouts keep their current
                // visibility. A count of 0 shows only the empty-state layout.
                if (count != null && count.longValue() == 0) {
                    savedBookmarkActivity.getBinding().clHasItemsState.setVisibility(View.GONE);
                    savedBookmarkActivity.getBinding().clEmptyState.setVisibility(View.VISIBLE);
                } else if (count != null && count.longValue() > 0) {
                    // Exactly one of the two layouts is
                    // shown.
                    savedBookmarkActivity.getBinding().clHasItemsState.setVisibility(View.VISIBLE);
                    savedBookmarkActivity.getBinding().clEmptyState.setVisibility(View.GONE);
                    // Narrowed to int for the plurals lookup. A count above Integer.MAX_VALUE
                    // would wrap; for example, 2^31 becomes -2147483648.
                    int intValue = (int) count.longValue();
                    // intValue both picks the plural form and is formatted into the text; for
                    // example, 3 selects the form for 3 and inserts 3.
                    savedBookmarkActivity.getBinding().savedItemsCountLabel.setText(savedBookmarkActivity.getResources().getQuantityString(R.plurals.bookmarking_amount_items_saved, intValue, Integer.valueOf(intValue)));
                }
                return unit;
            default:
                Boolean visible = (Boolean) obj;
                SwipeRefreshLayout swipeRefreshLayout = savedBookmarkActivity.getBinding().bookmarkSwipeRefreshLayout;
                // A null Boolean makes this check throw before setRefreshing is reached.
                Intrinsics.checkNotNullExpressionValue(visible, "visible");
                swipeRefreshLayout.setRefreshing(visible.booleanValue());
                return unit;
        }
    }
}
