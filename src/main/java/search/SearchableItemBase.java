/*
 * Abstract list item built from a Searchable; it rejects a null item but does not keep it, so
 * subclasses must store it themselves.
 */
package search;

import app.ui.base.ListItem;

import kotlin.jvm.internal.Intrinsics;

public abstract class SearchableItemBase extends ListItem {
    public SearchableItemBase(Searchable searchable) {
        super();
        Intrinsics.checkNotNullParameter(searchable, "item");
    }
}
