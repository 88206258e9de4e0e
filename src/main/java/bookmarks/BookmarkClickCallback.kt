package bookmarks

import com.quaranix.messenger.android.io.persistence.data.SavedBookMarkItem

/**
 * Receives the taps on a saved bookmark row: the card opens the bookmarked item, the remove row
 * takes it off the list. SavedBookmarkActivity implements it for its adapter.
 */
interface BookmarkClickCallback {
    fun openBookmarkItem(item: SavedBookMarkItem)

    fun removeBookmarkItem(item: SavedBookMarkItem)
}
