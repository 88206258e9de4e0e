/*
 * Handles the keyboard's editor action for the toolbar's search field, closing the keyboard on a
 * search action and returning whether the event was consumed.
 */
package toolbar.search.listeners;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.quaranix.messenger.android.ui.custom.search.ToolbarWithSearch;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.attachments.ViewUtils;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {

    public final ToolbarWithSearch toolbar;
    public final int imeSearchAction = 268435456;
    public final Function1 onSearchListener = null;

    public SearchEditorActionListener(ToolbarWithSearch toolbar) {
        this.toolbar = toolbar;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent keyEvent) {
        int defaultScrollFlags = ToolbarWithSearch.DEFAULT_SCROLL_FLAGS;
        ToolbarWithSearch toolbar2 = toolbar;

        Intrinsics.checkNotNullParameter(toolbar2, "this$0");
        if (actionId == imeSearchAction && onSearchListener != null) {
            Function1 function1 = onSearchListener;
            Intrinsics.checkNotNullExpressionValue(view, "textView");
            function1.invoke(view);
        } else if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            EditText editText = toolbar2.binding.searchText;
            Intrinsics.checkNotNullExpressionValue(editText, "binding.searchEditTextSearch");
            ViewUtils.hideKeyboard(editText);
        } else {
            // False lets the TextView apply its own handling for any other action; keyEvent,
            // possibly null, is never read.
            return false;
        }
        // True tells the TextView the action was handled.
        return true;
    }
}
