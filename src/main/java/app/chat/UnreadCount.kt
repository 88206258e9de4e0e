package app.chat

/** The number of unread messages of one user in one channel. */
data class UnreadCount(
    @JvmField val count: Long,
    @JvmField val channelId: String?,
    @JvmField val contactId: String?
) {
    companion object {
        /** No unread messages, for a channel without a counter row. */
        @JvmField
        val EMPTY = UnreadCount(0L, "", "")
    }
}
