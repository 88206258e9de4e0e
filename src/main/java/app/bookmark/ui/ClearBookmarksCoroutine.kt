/*
 * Runs the saved-bookmark DAO's update statement in one transaction, then refreshes the view
 * model's empty state.
 */
package app.bookmark.ui

import com.quaranix.messenger.android.feature.bookmark.SavedBookmarkViewModel

suspend fun clearBookmarks(model: SavedBookmarkViewModel) {
    val dao = model.bookmarkRepository.savedBookmarkDao
    val db = dao.database
    db.assertNotSuspendingTransaction()
    val updateAdapter = dao.updateAdapter
    val acquire = updateAdapter.acquire()
    // Runs the saved-bookmark update statement inside a single transaction.
    db.beginTransaction()
    try {
        acquire.executeUpdateDelete()
        db.setTransactionSuccessful()
    } finally {
        db.endTransaction()
        // The statement is released only after the transaction ends, even when the update throws.
        updateAdapter.release(acquire)
    }
    model.updateEmptyState()
}
