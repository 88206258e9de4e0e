/*
 * Binds one search result row for a page in the same way as the community row, except that the
 * subtitle counts the page's subscribers.
 */
package search

import app.ui.base.ListItem
import app.ui.binding.SearchResultItemBinding
import com.quaranix.bito.engage.android.R
import com.quaranix.messenger.android.io.persistence.data.Page
import imageloader.ImageLoader

class PageItemHolder(
    binding: SearchResultItemBinding,
    imageLoader: ImageLoader
) : SearchResultViewHolder(binding, imageLoader) {

    override fun bind(item: ListItem?) {
        item as SearchableItemWrapper?
        this.currentItem = item
        (item?.item as Page).run {
            super.bindAvatar(imageUrls?.avatar, displayNameInitials)
            binding.timestampView.text = name
            // A null subscription count shows as zero. The Long is narrowed to Int only to choose
            // the plural form, while the full Long is what gets formatted into the text.
            val count = userSubscriptionsCount ?: 0L
            with(binding.root.resources) {
                binding.subtitleView.text = getQuantityString(
                    R.plurals.page_subscribers_count,
                    count.toInt(),
                    count
                )
            }
        }
    }
}
