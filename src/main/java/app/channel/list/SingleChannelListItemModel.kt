package app.channel.list

import app.chat.Channel2
import app.chat.ChannelPinned
import app.chat.Contact
import app.chat.Message
import app.chat.UnreadCount

/** A channel with one other member, chatPartner, whose name and avatar the row shows. */
data class SingleChannelListItemModel(
    override val channel: Channel2,
    override val channelPinned: ChannelPinned,
    @JvmField val chatPartner: Contact,
    @JvmField val lastMessageContact: Contact,
    override val lastMessage: Message,
    override val meUnreadMessageCount: UnreadCount
) : ChannelListItem
