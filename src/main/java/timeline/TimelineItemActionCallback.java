package timeline;

import app.util.kotlin.MoreOption;

/**
 * Callback interface for timeline item actions.
 */
public interface TimelineItemActionCallback {

    /**
     * Called when an item is pinned.
     * @param item The item that was pinned
     */
    void onItemPinned(MoreOption item);

    /**
     * Called when an item is hidden.
     * @param item The item that was hidden
     */
    void onItemHidden(MoreOption item);

    /**
     * Called when an item is bookmarked.
     * @param item The item that was bookmarked
     */
    void onItemBookmarked(MoreOption item);

    /**
     * Called when an item is removed.
     * @param item The item that was removed
     */
    void onItemRemoved(MoreOption item);
}
