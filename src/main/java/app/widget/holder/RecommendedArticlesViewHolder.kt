/*
 * Binds a recommended-articles widget to a titled list. Each bind builds a fresh article adapter
 * from the widget's teaser flags, then sets the title and empty-state text as live data,
 * preferring the widget's own title over a translated default. The footer and the list are shown
 * alternately depending on whether any articles exist. Finally the adapter's items are replaced
 * with the articles.
 */
package app.widget.holder

import androidx.recyclerview.widget.LinearLayoutManager
import com.quaranix.bito.engage.android.R
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings.RecommendedArticleWidgetSettings
import app.widgets2.ArticleResult
import app.widgets2.BlogArticlesWidgetUiModel
import app.widgets.WidgetViewHolder
import app.widgets.WidgetAppType
import app.base.Navigator
import app.sync2.TranslationsRepository
import imageloader.ImageLoader
import app.core.asLiveData
import app.core2.setVisible
import app.core2.setGone
import homepage.BlogArticlesAdapter
import app.ui.binding.RecommendedBlogArticleBinding

class RecommendedArticlesViewHolder(
    binding: RecommendedBlogArticleBinding,
    private val navigator: Navigator,
    private val imageLoader: ImageLoader,
    private val translationsRepository: TranslationsRepository,
    private val widgetAppType: WidgetAppType
) :
    WidgetViewHolder<RecommendedBlogArticleBinding>(binding) {

    override fun bind(
        widget: ArticleResult,
        position: Int
    ) {
        val data = widget.settings as RecommendedArticleWidgetSettings

        val result = widget.content

        // A new adapter per bind, so the teaser image and text flags always come from the current
        // widget's settings.
        val adapter = BlogArticlesAdapter(
            imageLoader,
            navigator,
            data.showTeaserImage,
            data.showTeaserText,
            widgetAppType
        )

        binding.recyclerView.layoutManager = LinearLayoutManager(binding.root.context)
        binding.recyclerView.adapter = adapter

        // A null or empty title falls back to the translated default title.
        binding.titleData = data.title?.takeIf { it.isNotEmpty() }?.asLiveData() ?: translationsRepository.observeText(R.string.widget_suggested_blog_articles_default_title)
        binding.itemsData = translationsRepository.observeText(R.string.widget_suggested_blog_articles_empty)

        // True when the content is not a blog-article model or its article list is null or empty;
        // the footer then shows instead of the list.
        val isEmptyState = (result as? BlogArticlesWidgetUiModel)?.latestBlogs.isNullOrEmpty()

        binding.footerText.setVisible(isEmptyState)
        binding.recyclerView.setGone(isEmptyState)

        // Content of any other type leaves the new adapter empty.
        if (result is BlogArticlesWidgetUiModel) {
            val noticeBoards = result.latestBlogs
            synchronized(adapter) {
                adapter.items.clear()
                if (noticeBoards != null) {
                    adapter.items.addAll(noticeBoards)
                }
                adapter.notifyDataSetChanged()
            }
        }
    }

}
