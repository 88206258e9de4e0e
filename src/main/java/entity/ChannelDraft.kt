package entity

/**
 * The unsent text of a channel's message field, a row of CoyoDatabase's `channel_draft` table.
 */
data class ChannelDraft(@JvmField val channelId: String, @JvmField val draft: String) {
    companion object {
        /** No draft: what a channel without a stored draft gets. */
        @JvmField
        val EMPTY = ChannelDraft("", "")
    }
}
