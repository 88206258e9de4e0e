package app.repository

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.chat.NewsItem
import app.persistence.cursor.NewsDao
import app.persistence.cursor.NewsLiveDataQuery
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

/**
 * The stored blog article [id] of the personal feed ([personalFeedItem]) or of its app, or null
 * while it is not stored; again on each change of the news table.
 */
fun NewsDao.observeBlogItem(id: String, personalFeedItem: Boolean): Flow<NewsItem?> =
    CoroutinesRoom.createFlow(database, false, arrayOf("news"), Callable<NewsItem?> {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM news WHERE id = ? AND personalFeedItem = ?", 2)
        query.bindString(1, id)
        query.bindLong(2, if (personalFeedItem) 1L else 0L)
        // The news reader (kind 13) of the cursor module turns the row into a news item; it reads
        // the DAO's converters through a NewsLiveDataQuery holder.
        NewsLiveDataQuery(this, query, 0).buildQuery().loadRange(0, 1).firstOrNull() as NewsItem?
    })
