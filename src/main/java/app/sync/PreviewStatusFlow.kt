/*
 * Produces one attachment's preview status updates from the STOMP web socket. With no service it
 * emits CANNOT_PROCESS once, and with a disconnected service it emits PROCESSING once. Otherwise
 * it subscribes to a topic chosen by the backend version and maps each message payload to a
 * status. Missing or null statuses become CANNOT_PROCESS.
 */
package app.sync

import com.quaranix.messenger.android.io.model.receive.PreviewStatus
import com.quaranix.messenger.android.io.model.receive.PreviewStatusResponse
import io.reactivex.Flowable
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.rx2.asFlow
import com.quaranix.messenger.android.io.model.receive.PreviewStatusResponseJsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import ua.naiksoftware.stomp.dto.StompHeader

class PreviewStatusFlow(
    private val owner: CapabilityStore,
    private val channelId: String,
    private val attachmentId: String
) {
    /**
     * Declared as a FlowCollector extension so that it can emit into the flow builder that calls
     * it.
     */
    suspend fun FlowCollector<PreviewStatus>.collectStatus() {
        val webSocketService = owner.webSocketServiceStarter.service
        if (webSocketService == null) {
            emit(PreviewStatus.CANNOT_PROCESS)
            return
        }
        val flowable = if (webSocketService.isConnected) {
            val version = webSocketService.sharedPrefsStorage.backendVersion
            val client = webSocketService.client
            // These backend versions filter one shared topic by a selector header
            val supportsSelector = version != null && (version.major >= 21 ||
                version.major == 20 && version.minor == 3 && version.patch >= 3 ||
                version.major == 20 && version.minor > 3 ||
                version.major == 18 && version.minor == 8 && version.patch >= 2 ||
                version.major == 18 && version.minor > 8)
            val messages = if (supportsSelector) {
                // For channel c1 and attachment a9, the selector is headers.toSubscribe=='c1.a9'.
                client.topic("/topic/item.preview.status", listOf(
                    StompHeader(
                        "selector",
                        "headers.toSubscribe=='$channelId.$attachmentId'"
                    )
                ))
            } else {
                // For channel c1 and attachment a9, the topic is /topic/item.c1.a9.preview.status.
                client.topic("/topic/item.$channelId.$attachmentId.preview.status", null)
            }
            messages
                .map { message ->
                    // The adapter throws on a payload without a status; that is reported as CANNOT_PROCESS.
                    try {
                        // A fresh Moshi and adapter are built for each message. A payload that
                        // parses to null also falls through to CANNOT_PROCESS.
                        PreviewStatusResponseJsonAdapter(Moshi.Builder().build()).fromJson(message.payload)?.status
                    } catch (e: JsonDataException) {
                        null
                    } ?: PreviewStatus.CANNOT_PROCESS
                }
        } else {
            // A single value, after which the flow completes with no further updates.
            Flowable.just(PreviewStatus.PROCESSING)
        }
        // The subscription is disposed when collection ends or fails.
        flowable.toObservable().asFlow().collect { status ->
            val item = status ?: PreviewStatus.CANNOT_PROCESS
            emit(item)
        }
    }
}
