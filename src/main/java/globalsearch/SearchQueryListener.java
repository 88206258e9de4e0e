package globalsearch;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.e3_2;

import en.d0_2;

import app.ui.binding.FragmentGlobalSearchBinding;

import app.attachments.ViewUtils;

/**
 * Query listener for the global search view. It resets the screen when the text is cleared and
 * runs a search on submit.
 */
public final class SearchQueryListener implements e3_2 {
    public final GlobalSearchFragment fragment;
    public final SearchView searchView;

    public SearchQueryListener(GlobalSearchFragment globalSearchFragment, SearchView searchView) {
        this.fragment = globalSearchFragment;
        this.searchView = searchView;
    }

    @Override // androidx.appcompat.widget.e3_2
    public final void a(String str) {
        if (str == null || str.length() == 0) {
            yn.r_2[] properties = GlobalSearchFragment.delegatedProperties;
            GlobalSearchFragment globalSearchFragment = this.fragment;
            FragmentGlobalSearchBinding binding16 = globalSearchFragment.getBinding16();
            binding16.resultsContainer.setVisibility(8);
            globalSearchFragment.setResultsVisible(false);
            globalSearchFragment.showSuggestions(d0_2.emptyList(), false);
            globalSearchFragment.setRecyclerVisible(false);
            globalSearchFragment.setLoading(true);
            binding16.suggestionsContainer.removeAllViews();
            binding16.scrollView.scrollTo(0, 0);
        }
    }

    @Override // androidx.appcompat.widget.e3_2
    public final void b(String str) {
        String string = str != null ? kq.d0_2.trimStart(str).toString() : null;
        if (string == null || string.length() == 0) {
            return;
        }
        this.fragment.getViewModel().searchQuery.i(str);
        ViewUtils.hideKeyboard(this.searchView);
    }
}
