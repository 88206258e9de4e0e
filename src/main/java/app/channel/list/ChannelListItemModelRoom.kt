package app.channel.list

import app.chat.Channel2
import app.chat.ChannelPinned
import app.chat.Contact
import app.chat.Message
import app.chat.UnreadCount

/**
 * One row of the channel list query: the channel with its pin state, the other member of a single
 * channel, the sender and text of the last message, and the current user's unread counter. Parts
 * whose columns are all null come through as null; the channel always exists.
 */
data class ChannelListItemModelRoom(
    @JvmField val channel: Channel2,
    @JvmField val channelPinned: ChannelPinned?,
    @JvmField val contact: Contact?,
    @JvmField val lastMessageContact: Contact?,
    @JvmField val lastMessage: Message?,
    @JvmField val meUnreadMessageCount: UnreadCount?
)
