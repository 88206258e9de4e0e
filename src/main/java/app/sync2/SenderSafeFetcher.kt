/*
 * Emits an EmptyFailure placeholder first, then lets the retried sender fetch emit its own result.
 * A non-cancellation exception is reported and emitted as a MessageFailure.
 */
package app.sync2

import app.chat.Sender
import app.network.withRetry
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun senderSafeFetcher(
    repository: AttachmentRepository,
    senderId : String,
    flowCollector: FlowCollector<Result<Sender>>,
) {

    var d : Result<Sender> = EmptyFailure()
    flowCollector.emit(d)
    try {
         withRetry {
             senderFetcher(repository, senderId, flowCollector)
         }
    } catch (e: Exception) {
        if(e !is CancellationException) {
           repository.errorHandler.handle(e)
            // A null localized message becomes an empty string.
            d = MessageFailure(null, e.localizedMessage ?: "")
            flowCollector.emit(d)
        }
    }
}
