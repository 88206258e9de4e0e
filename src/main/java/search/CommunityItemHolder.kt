/*
 * Binds one search result row for a community. It takes the avatar and initials from the
 * Community, shows its name in the timestamp view, and uses its member count to pick the plural
 * subtitle.
 */
package search

import app.ui.base.ListItem
import app.ui.binding.SearchResultItemBinding
import com.quaranix.bito.engage.android.R
import com.quaranix.messenger.android.io.persistence.data.Community
import imageloader.ImageLoader

class CommunityItemHolder(
    binding: SearchResultItemBinding,
    imageLoader: ImageLoader
) : SearchResultViewHolder(binding, imageLoader) {

    override fun bind(item: ListItem?) {
        item as SearchableItemWrapper?
        this.currentItem = item
        (item?.item as Community).run {
            super.bindAvatar(imageUrls?.avatar, displayNameInitials)
            binding.timestampView.text = name
            with(binding.root.resources) {
                binding.subtitleView.text = getQuantityString(
                    R.plurals.community_members_count,
                    memberCount,
                    memberCount
                )
            }
        }
    }
}
