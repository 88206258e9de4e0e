/*
 * Callback for a chosen filter; SearchFragment implements it, since SearchFiltersAdapter stores
 * that fragment in a field of this type.
 */
package search;

import com.quaranix.messenger.android.io.persistence.data.SearchFilter;

public interface SearchFilterListener {
    void onFilterSelected(SearchFilter searchFilter);
}
