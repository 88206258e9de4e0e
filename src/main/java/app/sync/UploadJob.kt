/*
 * Runs an UploadAvatarJob for one upload with retries, passing failures other than cancellation to
 * the error handler. Whatever the outcome, the upload's entry is removed from uploadJobs and the
 * map is posted to uploadStates.
 */
package app.sync

import app.chat.Attachment2
import app.repository.ProfileImageType
import java.util.concurrent.CancellationException
import app.network.withRetry

class UploadJob(
    private val repository: UploadManager,
    private val uploadListener: ProfileImageType,
    private val upload: Attachment2,
    private val localPath: String?
) {
    suspend fun run() {
        try {
            val job = UploadAvatarJob(
                repository,
                uploadListener,
                upload,
                localPath
            )
            withRetry(block = job::run)
        } catch (e: CancellationException) {
                    throw e
        } catch (t: Throwable) {
            repository.errorHandler.handle(t)
        } finally {
            repository.uploadJobs.remove(upload.id)
            repository.uploadStates.postValue(repository.uploadJobs)
        }
    }

}
