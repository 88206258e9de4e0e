package app.chat

/**
 * A row of the `messages_syncmarker` table: for the channel [channelId], the range of message
 * update ids stored so far, [since] the lowest and [until] the highest.
 */
data class SyncMarker(
    @JvmField val since: Long,
    @JvmField val until: Long,
    @JvmField val channelId: String
) {
    companion object {
        /** Built on first use; [EMPTY] is its value. */
        @JvmField
        val emptyLazy: Lazy<SyncMarker> = lazy { SyncMarker(Long.MIN_VALUE, Long.MIN_VALUE, "") }

        /** Stands for a channel whose messages were never synced (no row stored). */
        @JvmStatic
        val EMPTY: SyncMarker by emptyLazy
    }
}
