/*
 * Starts at most one upload per attachment id: under a lock on uploader, it either returns an
 * already completed Deferred or registers a lazily started UploadJob, publishes uploadJobs and
 * starts it. The await happens outside the lock, so other callers are not blocked while an upload
 * runs.
 */
package app.sync

import app.chat.Attachment2
import app.repository.ProfileImageType
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

class StartUploadJob(
    private val uploader: UploadManager,
    private val type: ProfileImageType,
    private val file: Attachment2,
    private val source: String?
) {
    suspend fun run(): Any? {
        val deferred: Deferred<Any?> = synchronized(uploader) {
            // A repeat call for the same id gets Unit at once, not the earlier upload's result.
            if (uploader.uploadJobs.containsKey(file.id)) {
                // An upload for this file is already running or done
                CompletableDeferred<Any?>(Unit)
            } else {
                // LAZY keeps the upload from running before its entry is stored and published.
                val job = uploader.async(start = CoroutineStart.LAZY) {
                    UploadJob(uploader, type, file, source).run()
                }
                val entry = RunningUpload(file, job)
                uploader.uploadJobs[file.id] = entry
                uploader.uploadStates.postValue(uploader.uploadJobs)
                entry.deferred.start()
                job
            }
        }
        return deferred.await()
    }
}
