/*
 * Models a footer button for one search result type; its label is fixed to the same string
 * resource for every instance, so in practice only searchType tells two footers apart in equals
 * and hashCode.
 */
package search.model;

import com.quaranix.bito.engage.android.R;

import kotlin.jvm.internal.Intrinsics;

public final class SearchFooter implements EntityUiModel {

    /**
     * The label of the button to use in the UI.
     */
    public final int labelResource;

    /**
     * The search result type that this footer button represents.
     */
    public final SearchResultType searchType;

    public SearchFooter(SearchResultType searchType) {
        Intrinsics.checkNotNullParameter(searchType, "searchType");
        // The label is not a parameter; every footer gets this resource id.
        this.labelResource = R.string.global_search_show_all_button;
        this.searchType = searchType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchFooter)) {
            return false;
        }

        SearchFooter searchFooter = (SearchFooter) obj;

        if (this.labelResource != searchFooter.labelResource) {
            return false;
        }
        return this.searchType == searchFooter.searchType;
    }

    @Override
    public final int hashCode() {
        int labelResource = Integer.hashCode(this.labelResource) * 31;
        // Label id times 31 plus the enum's hashCode; with a label id of 2, the first term is 62.
        return this.searchType.hashCode() + labelResource;
    }

    @Override
    public final String toString() {
        return "Footer(labelResource=" + this.labelResource + ", searchType=" + this.searchType + ")";
    }
}
