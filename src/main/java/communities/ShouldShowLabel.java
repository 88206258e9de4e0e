/*
 * Immutable pair of two nullable Boolean flags, protected and joined, with equality and hashing
 * over both. Either flag may be null, and null counts as equal only to null.
 */
package communities;

import kotlin.jvm.internal.Intrinsics;

public final class ShouldShowLabel {

    /**
     * Whether the community is joined or not.
     */
    public final Object joinedValue;

    /**
     * Whether the community is protected or not.
     */
    public final Object protectedValue;

    /**
     * The protected flag comes first and the joined flag second, so swapping the arguments swaps
     * the meanings.
     */
    public ShouldShowLabel(Boolean protectedValue, Boolean joinedValue) {
        this.protectedValue = protectedValue;
        this.joinedValue = joinedValue;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShouldShowLabel)) {
            return false;
        }
        ShouldShowLabel shouldShowLabel = (ShouldShowLabel) obj;
        if (!Intrinsics.areEqual(this.protectedValue, shouldShowLabel.protectedValue) || !Intrinsics.areEqual(this.joinedValue, shouldShowLabel.joinedValue)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        Object obj = this.protectedValue;
        int i = 0;
        // Combines the two flags with a factor of 31, and a null flag counts as 0. For example,
        // protected TRUE (1231) and joined FALSE (1237) give 1231 * 31 + 1237 = 39398.
        int hashCode = (obj == null ? 0 : obj.hashCode()) * 31;
        Object obj2 = this.joinedValue;
        if (obj2 != null) {
            i = obj2.hashCode();
        }
        return hashCode + i;
    }

    public final String toString() {
        return "ShouldShowLabel(protected=" + this.protectedValue + ", joined=" + this.joinedValue + ")";
    }
}
