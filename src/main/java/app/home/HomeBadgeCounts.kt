package app.home

import androidx.lifecycle.LiveData
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery

/**
 * The number that [sql] yields on [database], read again whenever [table] changes: the counts
 * behind the home screen's tab badges. The arguments are bound in order (null as SQL NULL); a
 * NULL result, such as a sum over no rows, reads as null.
 */
fun observeCount(database: RoomDatabase, table: String, sql: String, vararg args: String?): LiveData<Long?> {
    val query = RoomSQLiteQuery.acquire(sql, args.size)
    args.forEachIndexed { index, arg ->
        if (arg == null) query.bindNull(index + 1) else query.bindString(index + 1, arg)
    }
    return database.invalidationTracker.createLiveData(arrayOf(table), false) {
        database.query(query, null).use { cursor ->
            if (cursor.moveToFirst() && !cursor.isNull(0)) cursor.getLong(0) else null
        }
    }
}
