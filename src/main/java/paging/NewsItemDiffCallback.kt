package paging

import androidx.recyclerview.widget.DiffUtil
import app.json.NewsItem

/** Diff callback of the news feed rows: the same article by its id, the same contents by equality. */
class NewsItemDiffCallback : DiffUtil.ItemCallback<NewsItem>() {
    override fun areItemsTheSame(oldItem: NewsItem, newItem: NewsItem) = oldItem.key == newItem.key

    override fun areContentsTheSame(oldItem: NewsItem, newItem: NewsItem) = oldItem == newItem
}
