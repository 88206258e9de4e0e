package app.persistence.cursor

import androidx.room.SharedSQLiteStatement

/**
 * Stores a news item's translated teaser ([isTeaser]) or title, for the copy the article screen
 * stored: with [newsOnlyTable] (loaded per app) the row flagged personalFeedItem, as the article's
 * details and its like count are stored and read (BlogArticleDetailsFunction).
 */
fun NewsDao.setAttachmentStatus(translation: String?, newsOnlyTable: Boolean, id: String?, isTeaser: Boolean) =
    updateNews(if (isTeaser) newsStatementR else newsStatementQ, translation, id, newsOnlyTable)

/** Stores whether a news item shows its translation, for its copy in its app's news or in the personal feed. */
fun NewsDao.setTranslated(isTranslated: Boolean, newsOnlyTable: Boolean, id: String?) =
    updateNews(secondNewsStatement, if (isTranslated) 1L else 0L, id, newsOnlyTable)

/** Runs one of the news item's update statements: the value, then the id and the feed flag. */
private fun NewsDao.updateNews(shared: SharedSQLiteStatement, value: Any?, id: String?, newsOnlyTable: Boolean) {
    database.assertNotSuspendingTransaction()
    val statement = shared.acquire()
    when (value) {
        null -> statement.bindNull(1)
        is Long -> statement.bindLong(1, value)
        else -> statement.bindString(1, value.toString())
    }
    if (id == null) statement.bindNull(2) else statement.bindString(2, id)
    statement.bindLong(3, if (newsOnlyTable) 1L else 0L)
    database.beginTransaction()
    try {
        statement.executeUpdateDelete()
        database.setTransactionSuccessful()
    } finally {
        database.endTransaction()
        shared.release(statement)
    }
}
