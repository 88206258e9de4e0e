package app.sharereceiver.cleanup

import androidx.work.ListenableWorker.Result
import com.quaranix.messenger.android.io.workmanager.StorageCleanupWorker
import logging.Logger

class StorageCleanupWorkerAction(private val worker: StorageCleanupWorker) {

    /**
     * Runs the storage cleanup and maps its outcome to a worker result.
     */
    suspend fun doWork(): Result {
        Logger.instance.debug("StorageCleanupWorker running")
        return try {
            // RETRY asks WorkManager to retry; FAILED ends the work without a retry.
            when (worker.storageCleanup.cleanup()) {
                CleanupResult.SUCCESS -> Result.success()
                CleanupResult.RETRY -> Result.retry()
                CleanupResult.FAILED -> Result.failure()
            }
        } catch (e: Exception) {
            Logger.instance.error(e)
            Result.failure()
        }
    }
}
