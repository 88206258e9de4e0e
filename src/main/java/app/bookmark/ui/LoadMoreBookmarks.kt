/*
 * Requests page nextPage + 1 as a string, but only when isLoading is exactly false; true or null
 * skips the request.
 */
package app.bookmark.ui

import app.chat.BookmarkItemState
import com.quaranix.messenger.android.feature.bookmark.SavedBookmarkViewModel

suspend fun loadMoreBookmarks(item: BookmarkItemState, model: SavedBookmarkViewModel) {
    if (item.state.isLoading == false) {
        model.bookmarkRepository.loadSavedBookmarks((item.state.nextPage + 1).toString())
    }
}
