package app.channel.list

import app.chat.Channel2
import app.chat.ChannelPinned
import app.chat.Contact

/** One row of the channel-with-members query: the channel, one of its members and its pin row. */
data class ChannelWithContact(
    @JvmField val channel: Channel2,
    @JvmField val contact: Contact,
    @JvmField val details: ChannelPinned?
)
