package app.chat

import entity.ChannelDraft

/** The unsent text of a channel, as the chat screen restores it: the channel_draft row. */
typealias MessageDraft = ChannelDraft
