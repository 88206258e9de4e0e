/*
 * Binds a blog-articles widget. Each bind builds a new BlogArticlesAdapter set up from the
 * widget's LatestBlogArticleWidgetSettings and attaches it with a vertical LinearLayoutManager. It
 * then copies the latest blogs from the widget content into that adapter. The title comes from the
 * settings, or from a default string resource, and is visible only when the blog list has entries.
 */
package app.widget.holder

import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.BlogArticlesBinding
import com.quaranix.bito.engage.android.R
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings
import homepage.BlogArticlesAdapter
import imageloader.ImageLoader
import app.base.Navigator
import app.attachments.toVisibility
import app.widgets.WidgetAppType
import app.widgets.WidgetViewHolder
import app.widgets2.ArticleResult
import app.widgets2.BlogArticlesWidgetUiModel

class LatestBlogArticleViewHolder(
    binding: BlogArticlesBinding,
    private val navigator: Navigator,
    private val imageLoader: ImageLoader,
    private val widgetAppType: WidgetAppType
) : WidgetViewHolder<BlogArticlesBinding>(binding) {

    override fun bind(widget: ArticleResult, position: Int) {
        // The cast throws ClassCastException if this holder is bound to a widget with a different
        // kind of settings, so only blog-article widgets may be routed here.
        val settings = widget.settings as WidgetSettings.LatestBlogArticleWidgetSettings
        val adapter = BlogArticlesAdapter(
            imageLoader,
            navigator,
            settings.showTeaserImage,
            settings.showTeaserText,
            widgetAppType
        )
        binding.latestBlogWidgetRecyclerView.layoutManager = LinearLayoutManager(binding.root.context)
        binding.latestBlogWidgetRecyclerView.adapter = adapter

        // Fill the adapter when the widget content holds blog articles
        val data = widget.content
        if (data is BlogArticlesWidgetUiModel) {
            val blogs = data.latestBlogs
            // The list is cleared before it is refilled, so a null latestBlogs leaves the adapter
            // empty. The single notifyDataSetChanged then redraws every row.
            synchronized(adapter) {
                adapter.items.clear()
                blogs?.let {
                    adapter.items.addAll(it)
                }
                adapter.notifyDataSetChanged()
            }
            val title = settings.title ?: binding.widgetTitle.context
                .getString(R.string.homepage_blog_widget_default_title)
            binding.widgetTitle.text = title
            binding.widgetTitle.visibility = blogs.isNotEmpty().toVisibility()
        }
    }
}
