/*
 * Value type for one home screen section, holding a numeric id, a non-null name and a sort order,
 * with equality and hashing over all three.
 */
package app.dashboard;

import kotlin.jvm.internal.Intrinsics;

public final class HomeSection {
    public final int id;
    public final String name;
    public final int order;

    public HomeSection(String name, int id, int order) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
        this.order = order;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeSection)) {
            return false;
        }
        HomeSection homeSection = (HomeSection) obj;
        return this.id == homeSection.id && Intrinsics.areEqual(this.name, homeSection.name) && this.order == homeSection.order;
    }

    @Override
    public final int hashCode() {
        // Folds id, name and order with multiplier 31, and Integer.hashCode returns the int
        // itself. For example, id 1, order 2 and a name hashing to h give (h + 31) * 31 + 2.
        return Integer.hashCode(this.order) + ((this.name.hashCode() + Integer.hashCode(this.id) * 31) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("HomeSection(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", order=");
        sb.append(this.order);
        sb.append(")");
        return sb.toString();
    }
}
