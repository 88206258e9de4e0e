package app.channel.ui

import app.chat.Message
import app.chat.PendingUpload

/** A message that is still being sent, with the uploads that go with it. */
data class MessageWithUploads(
    @JvmField val message: Message,
    @JvmField val uploads: List<PendingUpload>
) {
    companion object {
        /** Stands for no sending message, so nothing is linked or deleted for it. */
        @JvmField
        val EMPTY = MessageWithUploads(Message.EMPTY, emptyList())
    }
}
