package app.bookmark.ui

import com.quaranix.messenger.android.feature.bookmark.SavedBookmarkViewModel
import com.quaranix.messenger.android.io.persistence.data.SavedBookMarkItem

/**
 * Drops the item from the list shown before the repository unsubscribes it.
 */
suspend fun removeBookmark(model: SavedBookmarkViewModel, item: SavedBookMarkItem) {
    model.items.remove(item)
    model.bookmarkRepository.unsubscribeBookMark(item)
}
