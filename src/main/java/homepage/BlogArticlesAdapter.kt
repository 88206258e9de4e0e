package homepage

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.attachments.setPaddingDp
import app.base.Navigator
import app.chat.ArticleEntity
import app.chat.NewsItem
import app.core2.JsonMapParser
import app.ui.binding.LatestBlogWidgetItemBinding
import app.widgets.WidgetAppType
import imageloader.ImageLoader

/**
 * Rows of a latest or suggested blog articles widget: the title, sender and date of each article,
 * with its teaser image and text where the widget's settings show them. A tap opens the article.
 */
class BlogArticlesAdapter(
    private val imageLoader: ImageLoader,
    private val navigator: Navigator,
    private val showTeaserImage: Boolean,
    private val showTeaserText: Boolean,
    private val widgetAppType: WidgetAppType,
) : RecyclerView.Adapter<BlogArticlesAdapter.ArticleViewHolder>() {

    /** The widget's articles; the holder that shows the widget fills it and notifies the change. */
    val items = ArrayList<Any?>()

    class ArticleViewHolder(val binding: LatestBlogWidgetItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ArticleViewHolder =
        ArticleViewHolder(LatestBlogWidgetItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ArticleViewHolder, position: Int) {
        val article = items[position] as ArticleEntity
        // Outside the homepage the rows get the side insets the other widgets have there.
        if (widgetAppType != WidgetAppType.APP_TYPE_HOMEPAGE) {
            holder.binding.root.setPaddingDp(16, 0)
        } else {
            holder.binding.root.setPaddingDp(0, 0)
        }
        holder.binding.contentInclude.apply {
            newsItemTitle.text = article.title
            newsItemSenderName.text = article.senderName
            newsItemTime.text = JsonMapParser.formatTimestamp(article.publishDate ?: article.published ?: article.created, root.resources)
            val teaser = article.teaserText
            newsItemTeaser.isVisible = showTeaserText && !teaser.isNullOrBlank()
            newsItemTeaser.text = teaser
            val fileId = article.teaserImageWideFileId
            val senderId = article.teaserImageWideSenderId
            if (showTeaserImage && fileId != null && senderId != null) {
                newsItemImage.isVisible = true
                imageLoader.loadPlaceholderImage("/web/senders/$senderId/documents/$fileId").into(newsItemImage)
            } else {
                newsItemImage.isVisible = false
            }
            root.setOnClickListener {
                navigator.openBlogActivity(
                    NewsItem(article.articleId, article.appTarget.params?.id, article.senderTarget.params?.id)
                )
            }
        }
    }
}
