/*
 * Counts the stored pages whose localType matches the view model's page type, then passes that
 * count, the type and 12 to the repository's fetchPages.
 */
package app.pages

import androidx.room.RoomSQLiteQuery
import androidx.room.util.query as queryCursor
import com.quaranix.messenger.android.feature.pagesubscription.PageSubscriptionViewModel

suspend fun LocalPageCounter(viewModel: PageSubscriptionViewModel) {
    val repository = viewModel.pageRepository
    val pageDao = viewModel.pageDao
    val query =
        RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM page WHERE localType = ?", 1)
    val cacheDatabase = pageDao.database
    cacheDatabase.assertNotSuspendingTransaction()
    query.bindString(1, viewModel.localPageType.name)
    val pageCount = queryCursor(cacheDatabase, query, false).let { cursor ->
        try {
            // A cursor with no row gives 0; the finally block closes the cursor and releases the
            // pooled query even when reading throws.
            if (cursor.moveToFirst()) cursor.getInt(0) else 0
        } finally {
            cursor.close()
            query.release()
        }
    }
    repository.fetchPages(pageCount, viewModel.localPageType, 12)
}
