/*
 * Runs EndTimeUpdateCallable with the cutoff against the time-tracking database through Room's
 * coroutine executor, inside a transaction because of the true flag.
 */
package app.sync2

import app.persistence.cursor.EndTimeUpdateCallable
import androidx.room.CoroutinesRoom

class PruneOldAttachments(
    private val owner: TimeTrackingRepository,
    private val cutoffMillis: Long,
) {

    suspend fun run() {
        val dao = owner.timeTrackingDao
        CoroutinesRoom.execute(
            dao.database,
            true,
            EndTimeUpdateCallable(dao, cutoffMillis, 0),
        )
    }
}
