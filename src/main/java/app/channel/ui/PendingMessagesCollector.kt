package app.channel.ui

import app.util.EmojiCallback
import com.quaranix.messenger.android.io.model.UploadState
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector for the notice of a change in unsent messages.
 */
class PendingMessagesCollector(private val owner: MessageSyncScope) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {

        // Exceptions from the whole pass go to the owner's error handler, so one failed pass does
        // not end collection.
        suspend fun sendPending() {
            try {
                EmojiCallback.runSuspending {
                    // Short pause before reading the messages that are still being sent.
                    delay(100L)

                    // The received value is not used. Each emission just triggers a fresh read of
                    // the sending messages.
                    val pending = owner.messagesDaoWrapper.getSendingMessages()

                    if (pending.isEmpty())
                        return@runSuspending

                    // Only pending messages without uploads that are still not yet uploaded.
                    val pendingAndDone = pending.filter {
                        // all() is true for an empty list, so messages with no uploads at all are
                        // sent too.
                        it.uploads.all { upload ->
                            upload.fileUpload.state == UploadState.UPLOADED
                        }
                    }

                    // Messages are sent one at a time in list order. A failure stops the rest of
                    // this pass.
                    pendingAndDone.forEach {
                        owner.channelsRepository.sendMessage(it)
                    }
                }
            } catch (e: Exception) {
                owner.errorHandler.handle(e)
            }

        }

        sendPending()
    }
}
