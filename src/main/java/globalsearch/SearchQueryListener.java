/*
 * Reacts to text in a SearchView on behalf of a GlobalSearchFragment. Clearing the query resets
 * the fragment's result area, suggestions and scroll position. Submitting non-blank text stores it
 * in the view model's searchQuery and hides the keyboard.
 */
package globalsearch;

import android.view.View;
import androidx.appcompat.widget.SearchView;
import kotlin.collections.CollectionsKt;

import app.ui.binding.FragmentGlobalSearchBinding;

import app.attachments.ViewUtils;

public final class SearchQueryListener implements SearchView.OnQueryTextListener {
    public final GlobalSearchFragment fragment;
    public final SearchView searchView;

    public SearchQueryListener(GlobalSearchFragment globalSearchFragment, SearchView searchView) {
        this.fragment = globalSearchFragment;
        this.searchView = searchView;
    }

    @Override
    public final boolean onQueryTextChange(String str) {
        // Only a null or empty query resets the screen; any other typed text is ignored here.
        // Returning false leaves the SearchView to handle the change as usual.
        if (str == null || str.length() == 0) {
            kotlin.reflect.KProperty[] properties = GlobalSearchFragment.delegatedProperties;
            GlobalSearchFragment globalSearchFragment = this.fragment;
            FragmentGlobalSearchBinding binding16 = globalSearchFragment.getBinding();
            binding16.resultsContainer.setVisibility(View.GONE);
            globalSearchFragment.setResultsVisible(false);
            globalSearchFragment.showSuggestions(CollectionsKt.emptyList(), false);
            globalSearchFragment.setRecyclerVisible(false);
            globalSearchFragment.setLoading(true);
            binding16.suggestionsChips.removeAllViews();
            // Returns the scroll view to its top, so the next results start from the beginning.
            binding16.scrollView.scrollTo(0, 0);
        }
        return false;
    }

    @Override
    public final boolean onQueryTextSubmit(String str) {
        // Leading whitespace is trimmed only for the blank check. For example, "  " trims to empty
        // and is rejected, while " cats" passes and is stored untrimmed as " cats".
        String string = str != null ? kotlin.text.StringsKt.trimStart(str).toString() : null;
        if (string == null || string.length() == 0) {
            return false;
        }
        this.fragment.getViewModel().searchQuery.setValue(str);
        ViewUtils.hideKeyboard(this.searchView);
        // Returning true marks the submit as handled by this listener.
        return true;
    }
}
