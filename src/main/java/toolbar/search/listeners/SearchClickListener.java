/*
 * Click listener shared by two search-toolbar buttons: action 0 empties the search text, and any
 * other value calls hideSearchView on the toolbar.
 */
package toolbar.search.listeners;

import android.view.View;

import com.quaranix.messenger.android.ui.custom.search.ToolbarWithSearch;

import kotlin.jvm.internal.Intrinsics;

public final class SearchClickListener implements View.OnClickListener {
    public final ToolbarWithSearch toolbar;
    public final int action;

    public SearchClickListener(ToolbarWithSearch toolbar, int action) {
        this.action = action;
        this.toolbar = toolbar;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        ToolbarWithSearch toolbar = this.toolbar;
        switch (action) {
            case 0:
                int defaultScrollFlags = ToolbarWithSearch.DEFAULT_SCROLL_FLAGS;

                Intrinsics.checkNotNullParameter(toolbar, "this$0");
                // setText(null) leaves the field empty while search stays open.
                toolbar.binding.searchText.setText((CharSequence) null);
                return;
            default:
                defaultScrollFlags = ToolbarWithSearch.DEFAULT_SCROLL_FLAGS;

                Intrinsics.checkNotNullParameter(toolbar, "this$0");
                // Every action other than 0 lands here, so a mistyped action closes search instead
                // of clearing it.
                toolbar.hideSearchView();
                return;
        }
    }
}
