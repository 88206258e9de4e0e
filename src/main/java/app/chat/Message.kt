package app.chat

import com.quaranix.messenger.android.io.model.NotificationType

/**
 * A chat message as the message table holds it. A system message carries a notification type and
 * up to two arguments instead of text; contact is the id of the sender.
 */
data class Message(
    @JvmField val id: String?,
    @JvmField val serverId: String?,
    @JvmField val channelId: String?,
    @JvmField val message: String?,
    @JvmField val notificationType: NotificationType?,
    @JvmField val notificationArg1: String?,
    @JvmField val notificationArg2: String?,
    @JvmField val created: Long,
    @JvmField val contact: String?,
    @JvmField val updatedId: Long,
    @JvmField val syncingState: SyncState?,
    @JvmField val hasAttachments: Boolean?,
    @JvmField val deleted: Boolean
) {
    /** When the message was written, under the name the chat screen reads. */
    val time: Long get() = created

    /** How far the message got on its way to the server. */
    val status: SyncState? get() = syncingState

    /** The kind of system message, or null for a message a person wrote. */
    val type: NotificationType? get() = notificationType

    /** The notification a system message carries; null for a message a person wrote. */
    val notification: NotificationType? get() = notificationType

    /**
     * Whether the text is Markdown, as the channel list's preview renders it: a message a person
     * wrote is, a system message (which carries a notification type instead of text) is not.
     */
    val isMarkdown: Boolean get() = notificationType == null && message != null

    companion object {
        /** Stands for a missing message row. */
        @JvmField
        val EMPTY = Message("", null, null, null, null, null, null, 0L, null, 0L, null, null, false)
    }
}
