package app.comments.wiki

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.channel.contacts.TextCallback
import app.persistence.cursor.articleFlow
import app.ui.recyclerview.PaddedSpacingDecoration
import app.widgets.WidgetAppType
import com.quaranix.messenger.android.feature.home.homepages.toWidget
import com.quaranix.messenger.android.feature.home.homepages.voteAndReadBack
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import poll.ui.WidgetActionListener
import poll.ui.WidgetUiCallback
import androidx.fragment.app.viewModels
import app.di2.ChatModelFactory
import app.json.SessionStore
import app.ui.binding.WikiDetailsFragmentBinding
import com.hoc081098.viewbindingdelegate.viewBinding
import com.quaranix.bito.engage.android.R
import com.quaranix.messenger.android.feature.apps.content.InjectableFragment
import com.quaranix.messenger.android.feature.apps.wikis.WikiArticleViewModel
import com.quaranix.messenger.android.io.model.receive.AppResponse
import com.quaranix.messenger.android.io.persistence.data.WikiArticle
import kotlin.reflect.KProperty

/**
 * One wiki article: its web content, its sub-articles and the comments below. WikiAppActivity
 * opens one per article; the article, app and sender ids come in the arguments
 * ("wikiAppClickedWikiId", "wikiAppId", "senderId") that the view model reads.
 */
class WikiDetailFragment : InjectableFragment(R.layout.fragment_wiki_details, 1), TextCallback, WidgetActionListener {

    @Suppress("UNCHECKED_CAST")
    val binding by viewBinding(WikiDetailsBinderFunction.INSTANCE as (View) -> WikiDetailsFragmentBinding)

    val viewModel: WikiArticleViewModel by viewModels()

    lateinit var chatModelFactory: ChatModelFactory

    /** The renderer of the article's markdown text. */
    lateinit var articleContentRenderer: markdown.MarkdownRenderer

    /** The article on screen; null until it is loaded. */
    @JvmField
    var wikiArticle: WikiArticle? = null

    /** The wiki app the article belongs to, once its data arrives. */
    @JvmField
    var appResponse: AppResponse? = null

    /** The article's widgets, as the content and landing pages show theirs. */
    private val widgetAdapter by lazy {
        chatModelFactory.createChatModel(WidgetAppType.APP_TYPE_WIKI, viewBinding, this, PaddedSpacingDecoration(), this, this, navigator(), contentHolder, fileChooserClient)
    }

    /** The article's sub-articles; a tapped one opens in the hosting wiki screen. */
    private val subArticleAdapter by lazy { WikiArticleAdapter(requireActivity() as WikiClickListener, viewModel.translations) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.toolbar.setNavigationOnClickListener { activity?.onBackPressed() }
        val args = requireArguments()
        val articleId = args.getString("wikiAppClickedWikiId").orEmpty()
        val appId = args.getString("wikiAppId").orEmpty()
        val senderId = args.getString("senderId").orEmpty()

        // The app's name heads the screen, the article's title its content.
        viewModel.mappedArticleData.observe(viewLifecycleOwner) { item ->
            appResponse = item.app as AppResponse?
            binding.toolbar.title = appResponse?.displayName
            wikiArticle = item.article
            binding.titleView.text = item.article?.title
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = widgetAdapter
        // The article's widget layout "app-wiki-article-<id>", fetched when none is stored yet.
        viewLifecycleOwner.lifecycleScope.launch {
            articleFlow(viewModel.serviceHolder, articleId, "app-wiki-article", "wiki-article", false, null, null, null, null, 256)
                .flowOn(Dispatchers.IO)
                .collect { result -> widgetAdapter.setItems(result.value.orEmpty().mapNotNull { it.toWidget() }) }
        }
        binding.listView.layoutManager = LinearLayoutManager(requireContext())
        binding.listView.adapter = subArticleAdapter
        viewModel.repository.getCommentsPagedList(appId, senderId, articleId, false)
            .observe(viewLifecycleOwner) { subArticleAdapter.submitList(it) }
    }

    /** A link tapped in a widget opens through the app's link router. */
    override fun accept(url: String) = contentHolder.openUrl(url)

    override fun onWidgetOptionSelected(widgetId: String, optionId: String, selectedOption: String?, position: Int, uiCallBack: WidgetUiCallback) =
        vote(widgetId, optionId, selectedOption != null, position, uiCallBack)

    override fun onWidgetToggled(widgetId: String, optionId: String, position: Int, value: Boolean, uiCallBack: WidgetUiCallback) =
        vote(widgetId, optionId, value, position, uiCallBack)

    /** Sends a poll widget's vote and shows the widget as stored again (its parent is the article). */
    private fun vote(widgetId: String, optionId: String, answerStatus: Boolean, position: Int, uiCallBack: WidgetUiCallback) {
        viewLifecycleOwner.lifecycleScope.launch {
            widgetAdapter.updateItem(viewModel.serviceHolder.voteAndReadBack(widgetId, optionId, answerStatus, viewModel.wikiArticleId), position)
            uiCallBack.invoke()
        }
    }

    companion object {
        /** The fragment's delegated properties, in declaration order. */
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(
            WikiDetailFragment::binding,
            WikiDetailFragment::viewModel
        )
    }
}
