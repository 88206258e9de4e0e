package listing

import androidx.recyclerview.widget.DiffUtil
import communities.CommunityItem

/**
 * Diff callback of the communities list: rows are the same community when their keys (the
 * community id) match, and show the same content when the items are equal.
 */
class CommunityDiffCallback : DiffUtil.ItemCallback<CommunityItem>() {
    override fun areItemsTheSame(oldItem: CommunityItem, newItem: CommunityItem): Boolean =
        oldItem.key == newItem.key

    override fun areContentsTheSame(oldItem: CommunityItem, newItem: CommunityItem): Boolean =
        oldItem == newItem
}
