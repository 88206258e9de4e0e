package app.persistence.cursor

import androidx.room.RoomDatabase
import app.chat.AnalyticsEvent
import com.quaranix.messenger.android.io.model.send.AnalyticsContextType
import com.quaranix.messenger.android.io.model.send.AnalyticsEventType
import com.quaranix.messenger.android.io.model.send.AnalyticsPayloadRequest
import com.quaranix.messenger.android.io.model.send.AnalyticsSendRequest
import time.toTimestampString

/**
 * The DAO of CoyoDatabase's `analytics_data` table: the entity visits that AnalyticsTracker
 * records, read back unsent and marked as sent once the analytics API took them.
 */
class AnalyticsDataDao(private val database: RoomDatabase) {

    /** Stores the event, replacing the unsent row of the same entity. */
    fun insert(event: AnalyticsEvent) = insertAll(listOf(event))

    fun insertAll(events: List<AnalyticsEvent>) {
        database.assertNotSuspendingTransaction()
        database.runInTransaction {
            val statement = database.compileStatement(
                "INSERT OR REPLACE INTO `analytics_data` (`id`,`eventTime`,`from`,`to`,`eventType`,`context`," +
                    "`sentToServer`,`session`,`sentToServerDate`) VALUES (?,?,?,?,?,?,?,?,?)"
            )
            statement.use {
                for (event in events) {
                    statement.clearBindings()
                    statement.bindString(1, event.entityId)
                    statement.bindLong(2, event.eventTime)
                    statement.bindLong(3, event.startTime)
                    statement.bindLong(4, event.endTime)
                    statement.bindString(5, event.eventType.name)
                    event.contextType?.let { statement.bindString(6, it.name) } ?: statement.bindNull(6)
                    statement.bindLong(7, if (event.sentToServer) 1L else 0L)
                    event.sessionId?.let { statement.bindString(8, it) } ?: statement.bindNull(8)
                    statement.bindLong(9, event.sentToServerDate)
                    statement.executeInsert()
                }
            }
        }
    }

    /** The events that were not sent yet, oldest first. */
    fun getUnSentAnalyticsData(): List<AnalyticsEvent> {
        database.assertNotSuspendingTransaction()
        val cursor = database.query(
            "SELECT `id`,`eventTime`,`from`,`to`,`eventType`,`context`,`sentToServer`,`session`,`sentToServerDate` " +
                "FROM `analytics_data` WHERE `sentToServer` = ? ORDER BY `eventTime`",
            arrayOf<Any?>(0)
        )
        return cursor.use {
            val events = ArrayList<AnalyticsEvent>(it.count)
            while (it.moveToNext()) {
                events.add(
                    AnalyticsEvent(
                        entityId = it.getString(0),
                        eventTime = it.getLong(1),
                        startTime = it.getLong(2),
                        endTime = it.getLong(3),
                        // An unknown stored type counts as a timeline item, as the other readers
                        // of this table do.
                        eventType = AnalyticsEventType.entries.firstOrNull { type -> type.name == it.getString(4) }
                            ?: AnalyticsEventType.TIMELINE_ITEM,
                        contextType = if (it.isNull(5)) null else AnalyticsContextType.valueOf(it.getString(5)),
                        sentToServer = it.getInt(6) != 0,
                        sessionId = if (it.isNull(7)) null else it.getString(7),
                        sentToServerDate = it.getLong(8),
                    )
                )
            }
            events
        }
    }

    /** Marks the events of these entities as sent, now. */
    fun markAsSent(entityIds: List<String>) {
        if (entityIds.isEmpty()) return
        database.assertNotSuspendingTransaction()
        val placeholders = entityIds.joinToString(",") { "?" }
        val statement = database.compileStatement(
            "UPDATE `analytics_data` SET `sentToServer` = 1, `sentToServerDate` = ? WHERE `id` IN ($placeholders)"
        )
        statement.use {
            statement.bindLong(1, System.currentTimeMillis())
            entityIds.forEachIndexed { index, id -> statement.bindString(index + 2, id) }
            database.runInTransaction { statement.executeUpdateDelete() }
        }
    }
}

/**
 * The events as the analytics API takes them: the visit time, then the entity, its type and
 * context, the visit's start and end, and the session.
 */
fun List<AnalyticsEvent>.toSendRequests(): List<AnalyticsSendRequest> = map { event ->
    AnalyticsSendRequest(
        time = event.eventTime.toTimestampString(),
        payload = AnalyticsPayloadRequest(
            entityId = event.entityId,
            entityType = event.eventType,
            context = event.contextType?.name,
            from = event.startTime.toTimestampString(),
            to = event.endTime.toTimestampString(),
            sessionId = event.sessionId.orEmpty(),
        )
    )
}
