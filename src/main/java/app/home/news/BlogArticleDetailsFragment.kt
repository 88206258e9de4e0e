package app.home.news

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.base.DeepLinkRouter
import app.base.Navigator
import app.channel.contacts.TextCallback
import app.chat.Sender
import app.core2.JsonMapParser
import app.di2.ChatModelFactory
import app.json.NewsItem
import app.json.SessionStore
import app.share.ShareHandler
import app.widgets.WidgetAdapter
import com.quaranix.messenger.android.feature.home.news.CommentsFragment
import com.quaranix.messenger.android.io.model.receive.TargetTypeEnum
import com.hoc081098.viewbindingdelegate.viewBinding
import com.quaranix.bito.engage.android.R
import com.quaranix.messenger.android.feature.apps.content.InjectableFragment
import com.quaranix.messenger.android.feature.home.news.BlogArticleDetailsViewModel
import app.ui.binding.BlogArticleDetailsBinding
import imageloader.ImageLoader
import kotlinx.coroutines.launch
import poll.ui.WidgetActionListener
import poll.ui.WidgetUiCallback

/**
 * One blog article: its header, its widgets (the article body), and the comments sheet below. The
 * article to show comes in the arguments under "newsItem", as BlogArticlesActivity hands on the
 * extras it was started with.
 */
class BlogArticleDetailsFragment :
    InjectableFragment(R.layout.fragment_blog_article_details, 3),
    TextCallback,
    WidgetActionListener {

    val viewModel: BlogArticleDetailsViewModel by viewModels()

    val binding by viewBinding(BlogArticleDetailsBinding::bind)

    lateinit var chatModelFactory: ChatModelFactory

    /** The renderer of the article's markdown text. */
    lateinit var articleContentRenderer: markdown.MarkdownRenderer

    lateinit var imageLoader: ImageLoader

    lateinit var session: SessionStore

    /** The article this screen was opened for; null until the arguments are read. */
    @JvmField
    var newsItem: NewsItem? = null

    /** The article as last rendered; the same value as newsItem. */
    var currentNewsItem: NewsItem?
        get() = newsItem
        set(value) {
            newsItem = value
        }

    /** The loaded article details, read by the value handlers. */
    val articleDetails: NewsItem? get() = newsItem

    /** The author of the stored article, whose profile a tap on the author's name opens. */
    val author: Sender? get() = viewModel.articleDetails.value?.value?.author?.toSender()

    val featureManager get() = viewModel.featureManager

    val navigator: Navigator get() = headerHolder

    val shareHandler: ShareHandler get() = viewBinding

    val deepLinkRouter: DeepLinkRouter get() = contentHolder

    /** The article body: one row per widget. */
    val widgetAdapter: WidgetAdapter by lazy { NewsListFactory(this, 1).invoke() as WidgetAdapter }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        newsItem = (arguments?.getSerializable("newsItem") as app.chat.NewsItem?)?.let { NewsItem(it) }

        with(binding) {
            toolbar.setNavigationOnClickListener { activity?.onBackPressed() }
            articleRecyclerView.layoutManager = NewsListFactory(this@BlogArticleDetailsFragment, 0).invoke() as RecyclerView.LayoutManager
            articleRecyclerView.adapter = widgetAdapter
            translate.setOnClickListener(NewsClickListener(this@BlogArticleDetailsFragment, 3))
            senderName.setOnClickListener(NewsClickListener(this@BlogArticleDetailsFragment, 1))
            // Try again loads the article anew, bypassing the cache.
            tvTryAgain.setOnClickListener { viewModel.refresh(true) }
        }

        viewModel.articleDetails.observe(viewLifecycleOwner) { BlogArticleStateObserver(this, binding, 0).invoke(it) }
        // The page or community that published the article heads it.
        viewModel.events.observe(viewLifecycleOwner) { BlogArticleStateObserver(this, binding, 2).invoke(it) }
        // Each minute the view model asks for fresh like and comment counts.
        viewModel.translationVisible.observe(viewLifecycleOwner) { ArticleDetailsHandler(this, 0).invoke(it) }
        viewModel.likesCountLiveData.observe(viewLifecycleOwner) { ArticleDetailsHandler(this, 1).invoke(it) }
        // The comments bar's bell shows whether the user subscribed to the article.
        viewModel.articleDetails.observe(viewLifecycleOwner) { ArticleDetailsHandler(this, 2).invoke(it?.value?.subscribedForNotifications == true) }
        viewModel.widgets.observe(viewLifecycleOwner) { ArticleDetailsHandler(this, 8).invoke(it) }
        // Once both the article and its author are known, the widgets are loaded.
        viewModel.articleMediator.observe(viewLifecycleOwner) { ArticleDetailsHandler(this, 10).invoke(it) }
        viewModel.errorMessage.observe(viewLifecycleOwner) { ArticleDetailsHandler(this, 5).invoke(it) }

        // The article id starts the load; an article that was already requested is not fetched
        // again.
        viewModel.articleIdSource.value = newsItem?.news?.id
        // The article and its page are fetched; the stored article then shows through articleDetails.
        (BlogArticleDetailsFunction(viewModel, 3).invoke(newsItem?.news) as androidx.lifecycle.LiveData<*>?)?.observe(viewLifecycleOwner) {}
    }

    override fun onStart() {
        super.onStart()
        // The like button of the comments sheet (whose view exists from here on) likes the article, or takes the user's like back.
        (childFragmentManager.findFragmentById(R.id.commentsFragment) as CommentsFragment).binding.socialComponents.setOnLikeClickListener {
            val liked = viewModel.likesCountLiveData.value?.likedBySender == true
            viewModel.postBlogLike(!liked, TargetTypeEnum.BLOG_ARTICLE, newsItem?.news?.id.orEmpty(), session.getUserId())
        }
        // Its bell subscribes to the article, or ends the subscription.
        (childFragmentManager.findFragmentById(R.id.commentsFragment) as CommentsFragment).binding.socialComponents.setOnToggleSubscriptionClickListener(NewsClickListener(this, 2))
        // A tap on its comments opens the comments sheet, or closes the opened one.
        (childFragmentManager.findFragmentById(R.id.commentsFragment) as CommentsFragment).binding.socialComponents.binding.commentLayout.setOnClickListener(globalsearch.SwitchClickListener(binding, 10, this))
    }

    /** Shows the progress overlay while the article is incomplete. */
    fun setLoading(loading: Boolean) {
        binding.progressContainer.visibility = if (loading) View.VISIBLE else View.GONE
    }

    fun showMessage(message: String) = JsonMapParser.showMessage(this, message)

    /** Opens the profile of the article's page or author. */
    fun openProfile(sender: Sender, fromComments: Boolean, commentId: String?) {
        navigator.openSender(sender)
    }

    override fun accept(url: String) {
        deepLinkRouter.handleUrl(url)
    }

    override fun onWidgetOptionSelected(widgetId: String, optionId: String, selectedOption: String?, position: Int, uiCallBack: WidgetUiCallback) {
        launch { ArticleFetcher(this@BlogArticleDetailsFragment, widgetId, optionId, selectedOption.orEmpty(), position) { uiCallBack.invoke() }.fetch() }
    }

    override fun onWidgetToggled(widgetId: String, optionId: String, position: Int, value: Boolean, uiCallBack: WidgetUiCallback) {
        launch {
            ArticleUpdater(viewModel, widgetId, optionId, value).update()
            uiCallBack.invoke()
        }
    }
}
