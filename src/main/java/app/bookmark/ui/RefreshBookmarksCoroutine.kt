/*
 * Launches the unsubscribe pass and the stored-bookmark clear separately, without waiting for
 * either.
 */
package app.bookmark.ui

import com.quaranix.messenger.android.feature.bookmark.SavedBookmarkViewModel
import kotlinx.coroutines.launch

suspend fun refreshBookmarks(model: SavedBookmarkViewModel) {
    model.launch { forEachBookmark(model) }
    model.launch { clearBookmarks(model) }
}
