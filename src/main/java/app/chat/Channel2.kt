package app.chat

import com.quaranix.messenger.android.io.persistence.data.ChannelType

/**
 * A row of the channel table: its type and name, the time and counter of its last change, the id
 * of its last message, the admin ids (memberIds), whether the user left it (isPinned) and the
 * muted flag.
 */
data class Channel2(
    @JvmField val id: String,
    @JvmField val type: ChannelType?,
    @JvmField val name: String?,
    @JvmField val lastActivityTime: Long?,
    @JvmField val unreadCount: Long,
    @JvmField val lastMessageId: String?,
    @JvmField val memberIds: List<String?>?,
    @JvmField val isPinned: Boolean?,
    @JvmField val isMuted: Boolean?
) {
    /** The ids of the channel's admins, as the admins column holds them. */
    @JvmField
    val admins: List<String?>? = memberIds

    /** Whether the channel is archived, as the deleted column holds it. */
    @JvmField
    val archived: Boolean? = isPinned

    /** Whether the channel is muted, the flag the mute and unmute actions filter on. */
    @JvmField
    val flagged: Boolean? = isMuted

    companion object {
        /** Stands for a channel that is not stored, such as when no user is signed in. */
        @JvmField
        val EMPTY = Channel2("", null, null, null, 0L, null, null, null, null)
    }
}
