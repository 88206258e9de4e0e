/*
 * Fetches a sender by id and emits exactly one Result. That is a ValueSuccess with the converted
 * sender, or a MessageFailure with the HTTP status message or "no data" for an empty body.
 */
package app.sync2

import app.ui2.ContactTextFormatter.Companion.fetchSenderById as sender
import app.chat.Sender
import com.quaranix.messenger.android.io.model.receive.SenderItemResponse
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun senderFetcher(
    repository: AttachmentRepository,
    senderId : String,
    flowCollector: FlowCollector<Result<Sender>>,
) {
    val response = sender(repository.coyoApi, senderId)

    var d : Result<Sender>
    if(!response.isSuccessful) {
        // The raw response message is the status line's reason text, which can be empty.
        d = MessageFailure(response.raw().message)
    } else {
        val body = response.body() as SenderItemResponse?
        d = if(response.isSuccessful) {
            if (body != null) {
                ValueSuccess(body.toSender())
            } else {
                MessageFailure(null, "no data")
            }
        } else {
            MessageFailure(null, "no data")
        }
    }
    flowCollector.emit(d)
}
