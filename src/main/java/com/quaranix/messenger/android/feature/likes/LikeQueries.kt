/*
 * Pages the cached likes of one target out of the memory database as LikeUIItems. Each create()
 * acquires a freshly bound query and wraps it in Room's LimitOffsetDataSource. That source counts
 * the query's rows, loads them in LIMIT/OFFSET slices and hands each slice's cursor to readLikes,
 * and a change to likesEntity invalidates it so that the paging library calls create() again.
 */
package com.quaranix.messenger.android.feature.likes

import android.database.Cursor
import androidx.paging.DataSource
import androidx.room.RoomSQLiteQuery
import androidx.room.paging.LimitOffsetDataSource
import app.chat.Like
import app.json.ModelJson
import app.sync2.LikeRepository
import likes.LikeUIItem

/**
 * The cached likes of one target (the memory database's `likesEntity` table) as list items, page
 * by page, in the order they were fetched. A new source is made after every change of the table.
 */
fun LikeRepository.getLikes(targetId: String, targetType: String): DataSource.Factory<Int, LikeUIItem> =
    object : DataSource.Factory<Int, LikeUIItem>() {
        override fun create(): DataSource<Int, LikeUIItem> {
            // The argument count 2 must match the two placeholders, which are bound from index 1
            // in the order they appear in the text.
            val query = RoomSQLiteQuery.acquire(
                "SELECT * FROM likesEntity WHERE targetId = ? AND targetType = ? ORDER BY rowid",
                2,
            ).apply {
                bindString(1, targetId)
                bindString(2, targetType)
            }
            // false makes the count and each slice run without a wrapping transaction; the table
            // named last is the one watched for invalidation.
            return object : LimitOffsetDataSource<LikeUIItem>(memoryDatabase, query, false, "likesEntity") {
                override fun convertRows(cursor: Cursor): List<LikeUIItem> = readLikes(cursor)
            }
        }
    }

private fun readLikes(cursor: Cursor): List<LikeUIItem> {
    val converters = ModelJson()
    fun text(name: String): String? = cursor.getColumnIndexOrThrow(name).let { if (cursor.isNull(it)) null else cursor.getString(it) }
    fun number(name: String): Long = cursor.getLong(cursor.getColumnIndexOrThrow(name))
    // Sized to the cursor's row count, which is the current slice's rows and not all of the
    // target's likes.
    val items = ArrayList<LikeUIItem>(cursor.count)
    while (cursor.moveToNext()) {
        val like = Like(
            senderId = text("senderId"),
            senderSlug = text("senderSlug"),
            senderDisplayName = text("senderDisplayName"),
            senderType = text("senderType"),
            imageUrls = text("imageUrls")?.let { converters.parseImageUrls(it) },
            senderInitials = text("senderInitials"),
            senderColor = text("senderColor"),
            created = number("created"),
            modified = number("modified"),
            targetId = text("targetId"),
            targetType = text("targetType"),
            isPublic = number("isPublic") != 0L,
            externalWorkspaceMember = number("externalWorkspaceMember") != 0L,
        )
        items.add(LikeUIItem(like))
    }
    return items
}
