package app.chat

import com.quaranix.messenger.android.io.persistence.data.Attachment

/**
 * One row of a message query joined with its sender and one of its attachments; contact and
 * attachment are null when the join found none.
 */
data class MessageRow(
    @JvmField val message: Message,
    @JvmField val contact: Contact?,
    @JvmField val attachment: Attachment?
) {
    /** The id of the message's sender. */
    val authorId: String? get() = message.contact

    companion object {
        /** A row without a message, used as a placeholder at the ends of a list. */
        @JvmField
        val EMPTY = MessageRow(Message.EMPTY, null, null)
    }
}
