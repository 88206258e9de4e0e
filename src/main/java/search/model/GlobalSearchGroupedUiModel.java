/*
 * Holds one group of global search results: a result type, a count and a raw list, compared and
 * hashed by value so two groups with the same three parts are interchangeable. The constructor
 * accepts null for the type and the list, and equals, hashCode and toString all tolerate that.
 */
package search.model;

import java.util.List;

import formatting.DocumentUrlBuilder;
import util.MigrationUtils;
import kotlin.jvm.internal.Intrinsics;

public final class GlobalSearchGroupedUiModel {
    public final SearchResultType globalSearchResultType;
    public final int count;
    /**
     * Raw List with no element type; its elements take part in equals and hashCode through the
     * list's own equals and hashCode.
     */
    public final List result;

    public GlobalSearchGroupedUiModel(SearchResultType globalSearchResultType, int count, List result) {
        this.globalSearchResultType = globalSearchResultType;
        this.count = count;
        this.result = result;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GlobalSearchGroupedUiModel)) {
            return false;
        }
        GlobalSearchGroupedUiModel globalSearchGroupedUiModel = (GlobalSearchGroupedUiModel) obj;
        if (this.globalSearchResultType != globalSearchGroupedUiModel.globalSearchResultType) {
            return false;
        }
        if (this.count != globalSearchGroupedUiModel.count) {
            return false;
        }
        // Intrinsics.areEqual treats two null lists as equal and a null list against a non-null
        // list as unequal.
        if (!Intrinsics.areEqual(this.result, globalSearchGroupedUiModel.result)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        SearchResultType searchResultType = this.globalSearchResultType;
        // A null type contributes 0 before the multiply by 31, so a group with no type still
        // hashes without throwing.
        int hash = MigrationUtils.addIntHash(this.count, (searchResultType == null ? 0 : searchResultType.hashCode()) * 31, 31);
        int list;
        List list2 = this.result;
        if (list2 != null) {
            list = list2.hashCode();
        } else {
            list = 0;
        }
        return hash + list;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("GlobalSearchGroupedUiModel(globalSearchResultType=");
        sb.append(this.globalSearchResultType);
        sb.append(", count=");
        sb.append(this.count);
        sb.append(", result=");
        return DocumentUrlBuilder.appendList(sb, this.result, ")");
    }
}
