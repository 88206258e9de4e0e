package app.sync

import com.quaranix.messenger.android.io.model.receive.MessageResponse

/**
 * Messages of a chat that the chat list shows as one entry; ChannelSyncSource orders it by the
 * time of its last message.
 */
data class GroupedChatDto(val messages: List<MessageResponse>)
