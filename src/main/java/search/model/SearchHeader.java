/*
 * Holds the label resource and result count of a search group header, with value equality over
 * both ints.
 */
package search.model;

import app.core.MiscUtils;

public final class SearchHeader implements EntityUiModel {

    /**
     * The label of the header to use in the UI.
     */
    public final int labelResource;

    /**
     * The number of search results.
     */
    public final int count;

    /**
     * Neither value is checked; a zero or negative count is stored as given.
     */
    public SearchHeader(int labelResource, int count) {
        this.labelResource = labelResource;
        this.count = count;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchHeader)) {
            return false;
        }

        SearchHeader searchHeader = (SearchHeader) obj;

        if (this.labelResource != searchHeader.labelResource) {
            return false;
        }
        return this.count == searchHeader.count;
    }

    @Override
    public final int hashCode() {
        int labelResource = Integer.hashCode(this.labelResource) * 31;
        // Integer.hashCode returns the value itself, so labelResource 5 and count 3 hash to 5 * 31
        // + 3 = 158.
        return Integer.hashCode(this.count) + labelResource;
    }

    @Override
    public final String toString() {
        return MiscUtils.appendInt(new StringBuilder("Header(labelResource=").append(this.labelResource).append(", count="), this.count, ")");
    }
}
