package app.ui.base;

/**
 * Base of the change events an {@link ObservableList} publishes: an item added, an item removed,
 * or the list cleared.
 */
public abstract class BookmarkClickCallback {
}
