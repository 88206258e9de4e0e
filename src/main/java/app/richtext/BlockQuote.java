/*
 * Represents a quoted block of rich-text items as a value object: it keeps the list it was given
 * and compares, hashes and prints by that list's contents.
 */
package app.richtext;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class BlockQuote extends RichTextItem {

    public final List quotedItems;

    /**
     * Null throws at once; the list is stored as passed, so later edits to it change this quote's
     * equality and hash.
     */
    public BlockQuote(ArrayList quotedItems) {
        Intrinsics.checkNotNullParameter(quotedItems, "quotedItems");
        this.quotedItems = quotedItems;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BlockQuote)) return false;
        BlockQuote that = (BlockQuote) other;
        return Intrinsics.areEqual(this.quotedItems, that.quotedItems);
    }

    @Override
    public int hashCode() {
        return this.quotedItems.hashCode();
    }

    @Override
    public String toString() {
        return "BlockQuote(quotedItems=" + this.quotedItems + ")";
    }
}
