/*
 * Runs one upload item's file preparation under withRetry. A cancellation is rethrown, and any
 * other failure goes to the owner's error handler and yields Unit. In every case the item's job is
 * removed from uploadJobs, and the remaining jobs are posted to uploadStates.
 */
package app.sync

import app.network.withRetry
import app.chat.Attachment2 as UploadItem
import java.util.concurrent.CancellationException

internal class PageFetchCoroutine(private val owner: UploadManager, private val item: UploadItem) {

    suspend fun run(): Any? {
        return try {
            withRetry(block = PrepareUploadFile(owner, item)::prepare)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            owner.errorHandler.handle(e)
            Unit
        } finally {
            owner.uploadJobs.remove(item.id)
            owner.uploadStates.postValue(owner.uploadJobs)
        }
    }
}
