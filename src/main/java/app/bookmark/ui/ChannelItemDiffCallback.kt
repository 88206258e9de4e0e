package app.bookmark.ui

import androidx.recyclerview.widget.DiffUtil
import app.chat.ChannelItem

/**
 * Diff callback for channel list rows: a row stands for the same channel when the keys (the channel
 * ids) match, and is unchanged when the whole wrapped entry is equal.
 */
class ChannelItemDiffCallback : DiffUtil.ItemCallback<ChannelItem>() {
    override fun areItemsTheSame(oldItem: ChannelItem, newItem: ChannelItem) = oldItem.key == newItem.key

    override fun areContentsTheSame(oldItem: ChannelItem, newItem: ChannelItem) = oldItem == newItem
}
