package app.sync2

import app.coroutines.withRTx
import app.error.ErrorHandler
import app.json.SessionStore
import app.persistence.cursor.DocumentDao
import app.util.kotlin.TimeTracking
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

class TimeTrackingRepository(val timeTrackingDao: DocumentDao,
                             private val sharedPrefsStorage: SessionStore,
                             private val errorHandler: ErrorHandler,
                             val coyoApiInterface: CoyoApiInterface,
                             private val coroutineCtx: CoroutineContext) : CoroutineScope {

    override val coroutineContext: CoroutineContext
        get() = coroutineCtx

    suspend fun getLongTimeEntries() = timeTrackingDao.loadLongTimeTrackingEntries()
        .map { TimeTracking(it.id, it.startTime, it.endTime) }

    /**
     * Despite the name, every listed entry is removed from the store, all in one read transaction
     * block.
     */
    suspend fun saveTimeEntries(timeTrackingList: ArrayList<TimeTracking>) {
        try {
            withRTx {
                for (entry: TimeTracking in timeTrackingList) {
                    timeTrackingDao.removeTimeTrackingEntry(entry)
                }
            }
        } catch (e: Exception) {
            errorHandler.handle(e)
        }
    }

    /**
     * Sends the time entries to the analytics API and, once it took them, prunes the stored ones
     * (SaveTimeTrackingRoutine); a failed send throws.
     */
    suspend fun saveTimeEntries(trackingEntries: List<TrackingEntry>) =
        SaveTimeTrackingRoutine(this, trackingEntries).run()

    /** The session store, which holds the API context and access token the sends use. */
    val preferences: SessionStore
        get() = sharedPrefsStorage

    /** Records the start of an app session at [startTime] (milliseconds). */
    suspend fun trackSessionStart(startTime: Long) {
        try {
            timeTrackingDao.insertSessionStart(startTime)
        } catch (e: Exception) {
            errorHandler.handle(e)
        }
    }

    /** Ends the open app session at [endTime] (milliseconds). */
    suspend fun trackSessionEnd(endTime: Long) {
        try {
            timeTrackingDao.closeNewestEntry(endTime)
        } catch (e: Exception) {
            errorHandler.handle(e)
        }
    }
}
