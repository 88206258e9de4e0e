package app.persistence.cursor

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.query
import app.util.kotlin.TimeTracking
import com.quaranix.messenger.android.io.persistence.CoyoDatabase
import java.util.concurrent.Callable

/**
 * The DAO of the `time_tracking` table of CoyoDatabase: the start and end times of the app's
 * sessions, kept until the server has them.
 */
class DocumentDao(@JvmField val database: CoyoDatabase) {
    /** Closes the newest open entry; its one argument is the end time. */
    @JvmField
    val sharedStatement: SharedSQLiteStatement = TimeTrackingStatement(database, 0)

    private val deleteAdapter = TimeTrackingMutation(database, 0)

    /** The finished entries that lasted at least the 3 seconds below which entries are pruned. */
    suspend fun loadLongTimeTrackingEntries(): List<TimeTracking> {
        val statement = RoomSQLiteQuery.acquire(
            "SELECT * FROM time_tracking WHERE endTime > 0 AND (endTime - startTime) >= 3000", 0)
        return CoroutinesRoom.execute(database, false, Callable {
            val cursor = query(database, statement, false, null)
            try {
                val id = cursor.getColumnIndexOrThrow("id")
                val startTime = cursor.getColumnIndexOrThrow("startTime")
                val endTime = cursor.getColumnIndexOrThrow("endTime")
                val entries = ArrayList<TimeTracking>(cursor.count)
                while (cursor.moveToNext()) {
                    entries.add(TimeTracking(cursor.getInt(id), cursor.getLong(startTime), cursor.getLong(endTime)))
                }
                entries
            } finally {
                cursor.close()
                statement.release()
            }
        })
    }

    suspend fun removeTimeTrackingEntry(entry: TimeTracking) {
        CoroutinesRoom.execute(database, true, Callable { deleteAdapter.handle(entry) })
    }

    /** Opens an entry that starts at [startTime]; its end stays 0 until [closeNewestEntry]. */
    suspend fun insertSessionStart(startTime: Long) {
        CoroutinesRoom.execute(database, true, Callable {
            database.compileStatement("INSERT INTO time_tracking (startTime, endTime) VALUES (?, 0)").use { statement ->
                statement.bindLong(1, startTime)
                statement.executeInsert()
            }
        })
    }

    /** Sets [endTime] on the newest entry if it is still open. */
    suspend fun closeNewestEntry(endTime: Long) {
        CoroutinesRoom.execute(database, true, Callable {
            val statement = sharedStatement.acquire()
            try {
                statement.bindLong(1, endTime)
                statement.executeUpdateDelete()
            } finally {
                sharedStatement.release(statement)
            }
        })
    }
}
