package app.bookmark.ui

import com.quaranix.messenger.android.feature.bookmark.SavedBookmarkViewModel
import com.quaranix.messenger.android.io.persistence.data.SavedBookMarkItem

/**
 * Drops the item from the list shown before the repository unsubscribes it.
 */
suspend fun removeBookmark(model: SavedBookmarkViewModel, item: SavedBookMarkItem) {
    model.items.remove(item)
    // Once the server dropped it, the stored row goes too, and the paged list pages it out.
    if (model.bookmarkRepository.unsubscribeBookMark(item)) model.bookmarkRepository.dao.delete(item)
}
