/*
 * Wraps a Searchable as a ListItem whose key is the item's id and whose equality, hash and text
 * all defer to the wrapped item. Two wrappers are equal exactly when their items are equal, so key
 * and equality can disagree: two items with equal ids but unequal contents give the same key but
 * unequal wrappers.
 */
package search;

import kotlin.jvm.internal.Intrinsics;

public final class SearchableItemWrapper extends SearchableItemBase {
    public final Searchable item;

    public SearchableItemWrapper(Searchable searchable) {
        super(searchable);
        Intrinsics.checkNotNullParameter(searchable, "item");
        this.item = searchable;
    }

    @Override
    public final Object getKey() {
        return this.item.getId();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchableItemWrapper)) {
            return false;
        }
        Searchable searchable = this.item;
        Searchable searchable2 = ((SearchableItemWrapper) obj).item;
        if (!Intrinsics.areEqual(searchable, searchable2)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.item.hashCode();
    }

    public final String toString() {
        return "SearchableItem(item=" + this.item + ")";
    }
}
