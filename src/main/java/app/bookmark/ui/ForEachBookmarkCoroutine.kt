/*
 * Asks the repository to unsubscribe each item the view model holds, one after another.
 */
package app.bookmark.ui

import com.quaranix.messenger.android.feature.bookmark.SavedBookmarkViewModel

suspend fun forEachBookmark(model: SavedBookmarkViewModel) {
    for (item in model.items) {
        model.bookmarkRepository.unsubscribeBookMark(item)
    }
}
