/*
 * Runs a storage cleanup through the injected AttachmentRepository as a WorkManager coroutine job,
 * reporting success when cleanup returns and failure when it throws.
 */
package com.quaranix.messenger.android.io.workmanager

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.sharereceiver.cleanup.AttachmentRepository
import kotlinx.coroutines.coroutineScope

class StorageCleanupWorker(
    context: Context,
    workerParams: WorkerParameters,
    val storageCleanup: AttachmentRepository,
) : CoroutineWorker(context, workerParams) {
    override suspend fun doWork(): Result =
        coroutineScope {
            try {
                storageCleanup.cleanup()
                Result.success()
            } catch (e: Exception) {
                Result.failure()
            }
        }
}
