/*
 * Wraps an ordered list of items as a value object whose equality, hash and text form come from
 * the list's contents, in order.
 */
package app.richtext;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ItemsListOrdered extends RichTextItem {

    public final List items;

    public ItemsListOrdered(ArrayList items) {
        Intrinsics.checkNotNullParameter(items, "items");
        this.items = items;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // The type is checked exactly, so an ItemsList holding the same elements is not equal to
        // this one.
        if (!(other instanceof ItemsListOrdered)) return false;
        ItemsListOrdered that = (ItemsListOrdered) other;
        return Intrinsics.areEqual(this.items, that.items);
    }

    @Override
    public int hashCode() {
        return this.items.hashCode();
    }

    @Override
    public String toString() {
        return "ItemsListOrdered(items=" + this.items + ")";
    }
}
