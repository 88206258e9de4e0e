package app.channel.list

import app.chat.Channel2
import app.chat.ChannelPinned
import app.chat.Message
import app.chat.UnreadCount

/**
 * A row of the channel list: the channel with its pin state, its last message and the current
 * user's unread counter. Missing parts are their EMPTY values, never null.
 */
sealed interface ChannelListItem {
    val channel: Channel2
    val channelPinned: ChannelPinned
    val lastMessage: Message
    val meUnreadMessageCount: UnreadCount
}
