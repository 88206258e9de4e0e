package app.sync2

import app.coroutines.withRTx
import app.error.ErrorHandler
import app.json.SessionStore
import app.persistence.cursor.DocumentDao
import app.util.kotlin.TimeTracking
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

class TimeTrackingRepository(internal val timeTrackingDao: DocumentDao,
                             private val sharedPrefsStorage: SessionStore,
                             private val errorHandler: ErrorHandler,
                             internal val coyoApiInterface: CoyoApiInterface,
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
}
