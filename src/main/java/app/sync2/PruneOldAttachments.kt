package app.sync2

import app.persistence.cursor.EndTimeUpdateCallable
import app.room.ViewBindings

class PruneOldAttachments(
    private val owner: TimeTrackingRepository,
    private val cutoffMillis: Long,
) {

    suspend fun run() {
        val dao = owner.timeTrackingDao
        // Entries are updated by cutoff time in the database through this callable, not row by row
        // here.
        ViewBindings.execute(
            dao.database,
            EndTimeUpdateCallable(dao, cutoffMillis, 0),
        )
    }
}
