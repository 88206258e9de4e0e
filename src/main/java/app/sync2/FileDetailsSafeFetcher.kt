/*
 * Wraps the file-details fetch in withRetry. Any exception that escapes it, other than
 * cancellation, goes to the repository's error handler rather than to the caller.
 */
package app.sync2

import app.network.withRetry
import com.quaranix.messenger.android.io.persistence.data.FileDetails
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun fileDetailsSafeFetcher(
    repository: AttachmentRepository,
    senderId: String,
    attachmentId: String,
    flowCollector: FlowCollector<FileDetails>,
) {
    try {
         withRetry {
             FileDetailsFetcher(repository, senderId, attachmentId, flowCollector)
         }
       } catch (e: Exception) {
           if(e !is CancellationException) {
               repository.errorHandler.handle(e)
           }
    }
}
