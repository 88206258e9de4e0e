package app.comments.wiki

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.apps.ui.InjectableFragment
import app.ui.binding.WikiAppFragmentBinding
import com.hoc081098.viewbindingdelegate.viewBinding
import com.quaranix.bito.engage.android.R
import com.quaranix.messenger.android.feature.apps.wikis.WikiAppViewModel
import com.quaranix.messenger.android.io.persistence.data.WikiArticle
import kotlin.reflect.KProperty

/**
 * The wiki app tab: lists the app's top-level articles and opens the one that is tapped. The app
 * and its sender come in the "appId" and "senderId" arguments that the view model reads.
 */
class WikiAppFragment : InjectableFragment(R.layout.fragment_wiki_app, 1), WikiClickListener {

    @Suppress("UNCHECKED_CAST")
    val binding by viewBinding(WikiAppBinder.INSTANCE as (View) -> WikiAppFragmentBinding)

    val viewModel: WikiAppViewModel by viewModels()

    /** Kind 0 of the provider builds the list's layout manager, any other kind the adapter. */
    val listLayoutManager by lazy(LazyArticleProvider(this, 0))

    val articleAdapter by lazy(LazyArticleProvider(this, 1))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = articleAdapter as WikiArticleAdapter
        with(binding) {
            viewModel = this@WikiAppFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
            wikiList.layoutManager = listLayoutManager as RecyclerView.LayoutManager
            wikiList.adapter = adapter
            // A pull reloads the articles from the first page.
            refreshLayout.setOnRefreshListener {
                this@WikiAppFragment.viewModel.articles.value?.dataSource?.invalidate()
                refreshLayout.isRefreshing = false
            }
        }
        viewModel.articles.observe(viewLifecycleOwner) { adapter.submitList(it) }
    }

    override fun onWikiClick(article: WikiArticle) {
        navigator().openWikiArticle(
            wikiArticleId = article.id,
            wikiAppId = article.appId,
            senderId = article.senderId
        )
    }

    companion object {
        /** The fragment's delegated properties, in declaration order. */
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(
            WikiAppFragment::binding,
            WikiAppFragment::viewModel,
            WikiAppFragment::listLayoutManager,
            WikiAppFragment::articleAdapter
        )
    }
}
