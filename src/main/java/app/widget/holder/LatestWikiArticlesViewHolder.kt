package app.widget.holder

import androidx.lifecycle.t0_2
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.LatestWikisWidgetBinding
import com.quaranix.bito.engage.android.R
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings
import app.base.Navigator
import app.sync2.TranslationsRepository
import app.widgets.WidgetViewHolder
import app.widgets2.ArticleResult
import app.widgets2.LatestWikiArticlesWidgetUiModel
import app.wikiarticle.WikiArticleAdapter

class LatestWikiArticlesViewHolder(
    binding: LatestWikisWidgetBinding,
    private val navigator: Navigator,
    private val translationsRepository: TranslationsRepository
) : WidgetViewHolder<LatestWikisWidgetBinding>(binding) {

    override fun bind(widget: ArticleResult, position: Int) {

        val wikiArticleAdapter = WikiArticleAdapter(navigator, translationsRepository)

        // Settings of any other widget type throw a ClassCastException, so this holder is only for
        // latest wiki article widgets.
        val settings = widget.settings as WidgetSettings.LatestWikiArticlesWidgetSettings

        binding.emptyText = translationsRepository.observeText(R.string.widget_latest_wiki_articles_empty)

        // Null and empty titles both use the translated default title.
        binding.titleText = settings.title
            ?.takeIf { it.isNotEmpty() }
            ?.let { t0_2(it) }
            ?: translationsRepository.observeText(R.string.widget_latest_wiki_articles_default_title)

        binding.executePendingBindings()

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(binding.root.context)
            adapter = wikiArticleAdapter
            // The subtitle text is shown in place of the list while it has no articles.
            setEmptyView(binding.subtitleText)
        }

        // Fill the adapter when the widget content holds wiki articles
        val data = widget.content
        if (data is LatestWikiArticlesWidgetUiModel) {
            val wikiList = data.latestWikiArticles
            // The article list is replaced in full on each bind, so a recycled holder keeps
            // nothing from a previous widget.
            synchronized(wikiArticleAdapter) {
                wikiArticleAdapter.articles.clear()
                wikiArticleAdapter.articles.addAll(wikiList)
                wikiArticleAdapter.notifyDataSetChanged()
            }
        }
    }
}
