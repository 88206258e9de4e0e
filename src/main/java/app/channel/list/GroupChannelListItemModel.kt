package app.channel.list

import app.chat.Channel2
import app.chat.ChannelPinned
import app.chat.Contact
import app.chat.Message
import app.chat.UnreadCount

/** A group channel; the row shows its name and who sent the last message. */
data class GroupChannelListItemModel(
    override val channel: Channel2,
    override val lastMessage: Message,
    override val meUnreadMessageCount: UnreadCount,
    override val channelPinned: ChannelPinned,
    @JvmField val lastMessageContact: Contact
) : ChannelListItem
