package app.channel.list

import app.chat.Channel2
import app.chat.ChannelPinned
import app.chat.Contact

/**
 * A channel with all its members and its pin row, as the chat screen loads it; the rows of
 * [ChannelWithContact] are folded into one of these.
 */
data class ChannelWithContactsModel(
    @JvmField val channel: Channel2,
    @JvmField val channelContacts: List<Contact>,
    @JvmField val channelPinned: ChannelPinned?
) {
    /** The members, under the name the group screen reads. */
    val contacts: List<Contact> get() = channelContacts

    companion object {
        /** No channel: what an empty query result maps to. */
        @JvmField
        val EMPTY = ChannelWithContactsModel(Channel2.EMPTY, emptyList(), null)
    }
}
