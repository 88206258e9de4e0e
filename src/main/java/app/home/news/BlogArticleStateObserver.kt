/*
 * Turns values from the blog article view model into view updates on a BlogArticleDetailsFragment
 * and its binding, with kind choosing one of three callbacks. A load result fills the header,
 * teaser, author, comments area and translate button. An article visibility flag sets the toolbar
 * subtitle. A page sender fills the page avatar, name and click handler. On a successful load with
 * article data, kind 0 registers a kind 1 instance on the view model's articleVisibility through
 * the view lifecycle owner, if nothing observes it yet. Every call returns Unit.
 */
package app.home.news

import android.view.View
import android.view.ViewGroup
import app.attachments.ViewUtils
import app.core2.JsonMapParser
import app.base.Navigator
import app.json.NewsItem
import app.chat.NewsItem as News
import app.chat.Sender
import app.sync2.MessageFailure
import app.sync2.Result
import app.sync2.ValueSuccess
import app.ui.ViewExtensions
import app.ui.binding.BlogArticleDetailsBinding
import com.quaranix.bito.engage.android.R
import com.quaranix.messenger.android.feature.home.news.CommentsFragment
import globalsearch.LiveDataObserverWrapper
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Callback of the blog article screen. [kind] 0 renders the loaded article, 1 updates the
 * toolbar subtitle for the article visibility and any other value renders the page author.
 */
class BlogArticleStateObserver(
    val fragment: BlogArticleDetailsFragment,
    val binding: BlogArticleDetailsBinding,
    val kind: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Fixes kind at 1, the visibility callback; the load path uses it when it registers the
     * articleVisibility observer.
     */
    constructor(binding: BlogArticleDetailsBinding, fragment: BlogArticleDetailsFragment) :
        this(fragment, binding, 1)

    /**
     * The value is cast by kind: kind 0 expects a non-null Result, kind 1 a nullable Boolean and
     * any other kind a nullable Sender, so a value of another type throws ClassCastException.
     */
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val result = value as Result<*>
                // A failure turns the loading state on and shows no error here; a Result that is
                // neither MessageFailure nor ValueSuccess changes nothing.
                if (result is MessageFailure<*>) {
                    fragment.setLoading(true)
                } else if (result is ValueSuccess<*>) {
                    val model = fragment.viewModel
                    // The time is taken when the success is handled and passed to the analytics
                    // block, which is launched on the view model's scope only when tracking is
                    // enabled.
                    val currentTimeMillis = System.currentTimeMillis()
                    if (model.featureFlags.isTrackingEnabled()) {
                        @Suppress("UNCHECKED_CAST")
                        model.launch(
                            block = BlogArticleAnalyticsLambda(model, currentTimeMillis, null)
                                as suspend CoroutineScope.() -> Unit
                        )
                    }
                    // Null data still allows the analytics launch above but leaves every view
                    // below unchanged.
                    val news = result.data as News?
                    if (news != null) {
                        // The current item is replaced with the loaded article, so the header and
                        // teaser steps below can read it.
                        fragment.currentNewsItem = NewsItem(news)
                        val commentsEnabled = news.commentsEnabled
                        val permissions = news.permissions
                        // A null commentsEnabled or a null permissions object counts as false, so
                        // comments need both flags to be exactly true.
                        val commentsAllowed = commentsEnabled == true && permissions?.comment == true
                        val canLike = permissions?.like == true
                        // the bottom bar is dropped when nothing can be done with the article
                        val hideBottomBar = if (!commentsAllowed && !canLike) {
                            // When neither comments nor likes are possible, the bar still stays if
                            // the feature manager has interaction enabled.
                            !fragment.featureManager.isInteractionEnabled()
                        } else false
                        // Example: comments allowed gives MATCH_PARENT; likes only gives 58 dp;
                        // neither, with interaction disabled, gives a height of 0.
                        fragment.binding.fragmentContainer.layoutParams.height =
                            if (commentsAllowed) ViewGroup.LayoutParams.MATCH_PARENT else {
                                if (hideBottomBar) 0 else ViewUtils.dpToPx(58)
                            }
                        // The bottom padding matches the 58 dp bar so the details are not covered,
                        // and drops to 0 when the bar is hidden.
                        fragment.binding.detailsLayout.setPadding(0, 0, 0,
                                if (hideBottomBar) 0 else ViewUtils.dpToPx(58))
                        // This non-null cast throws if the child fragment manager has no fragment
                        // with this id.
                        val commentsFragment =
                            fragment.childFragmentManager.findFragmentById(R.id.commentsFragment) as CommentsFragment
                        commentsFragment.binding.socialComponents.layoutParams.height =  ViewUtils.dpToPx(58)
                        // The like control follows only the like permission, whatever the comment
                        // settings are.
                        commentsFragment.binding.socialComponents.likesAllowed = canLike
                        // The header shows only in the widget layout; the date, title, teaser and
                        // author steps below run only in that layout.
                        binding.headerLayout.setVisibility(ViewExtensions.visibilityFor(fragment.viewModel.widgetLayoutEnabled))
                        //handle article update date and title
                        if (fragment.viewModel.widgetLayoutEnabled){
                            val headerBinding = fragment.binding
                            // Reads back the item set from the same article above, so these values
                            // match the loaded news.
                            fragment.currentNewsItem?.let { item ->
                                val itemNews = item.news
                                headerBinding.articleUpdateDate.text =
                                    itemNews.updatedAt?.let { JsonMapParser.formatDate(it, fragment.resources) } ?: ""
                                // Example: a translated article with an empty translatedTitle
                                // shows the original title; with a non-empty one it shows the
                                // translation; an untranslated article always shows the original.
                                val title = if (itemNews.isTranslated){
                                    if(itemNews.translatedTitle.isNullOrEmpty()){
                                        itemNews.title
                                    }else{
                                        itemNews.translatedTitle
                                    }
                                }else{
                                    itemNews.title
                                }
                                headerBinding.articleTitle.text = title
                            }
                            //handle article image teaser
                            val imageBinding = fragment.binding
                            // A null hasTeaserImage counts as false, and a true flag with a null
                            // or empty URL also hides the image.
                            if (news.hasTeaserImage == true) {
                                val teaserImageUrl = news.teaserImageUrl
                                if (teaserImageUrl.isNullOrEmpty()) {
                                    imageBinding.articleTeaserImage.visibility = View.GONE
                                } else {
                                    fragment.imageLoader
                                        .loadPlaceholderImage(
                                            teaserImageUrl ?: ""
                                        )
                                        .into(imageBinding.articleTeaserImage)
                                    imageBinding.articleTeaserImage.visibility = View.VISIBLE
                                }

                            } else imageBinding.articleTeaserImage.visibility = View.GONE
                            //handle article teaser text
                            val teaserBinding = fragment.binding
                            fragment.currentNewsItem?.let { item ->
                                val itemNews = item.news
                                // The teaser text and its divider are shown or hidden together,
                                // following the teaser image flag, and the text is picked like the
                                // title above.
                                if (itemNews.hasTeaserImage == true) {
                                    teaserBinding.articleTeaser.text = if (itemNews.isTranslated) {
                                        if (itemNews.translatedTeaser.isNullOrEmpty()) {
                                            itemNews.teaser
                                        } else {
                                            itemNews.translatedTeaser
                                        }
                                    } else {
                                        itemNews.teaser
                                    }
                                    teaserBinding.teaserDivider.visibility = View.VISIBLE
                                    teaserBinding.articleTeaser.visibility = View.VISIBLE
                                } else {
                                    teaserBinding.articleTeaser.visibility = View.GONE
                                    teaserBinding.teaserDivider.visibility = View.GONE
                                }
                            }
                            //handle article author
                            news.author?.toSender()?.let { sender ->
                                val authorBinding = fragment.binding
                                val imageLoader = fragment.imageLoader
                                val avatarBinding = authorBinding.authorAvatar
                                // The avatar URL, colour and initials go to the image loader
                                // together with both the image view and the initials view.
                                imageLoader.loadAvatar(
                                    sender.image.avatar,
                                    sender.avatarColor,
                                    sender.initials,
                                    avatarBinding.avatarImage,
                                    avatarBinding.avatarInitials
                                )
                                authorBinding.authorName.text = sender.displayName
                                val authorLayout = authorBinding.authorLayout
                                authorLayout.visibility = View.VISIBLE
                                // The author row uses SenderClickListener mode 0, while the page
                                // row in the last branch uses mode 1.
                                authorLayout.setOnClickListener(SenderClickListener(fragment, sender, 0))
                            }
                        }
                        // The content is filled in even when the article is not fully loaded, and
                        // the loading state stays on until a later result is complete.
                        if (news.fullyLoaded) {
                            fragment.setLoading(false)
                        } else {
                            fragment.setLoading(true)
                        }
                        // Unlike the lookup above, this cast allows null, so a missing comments
                        // fragment only skips these steps.
                        val comments =
                            fragment.childFragmentManager.findFragmentById(R.id.commentsFragment) as CommentsFragment?
                        if (comments != null) {
                            // The input box is shown only when the comments fragment's feature
                            // manager has interaction enabled.
                            comments.setNews(news)
                            comments.binding.inputBox.visibility =
                                if (comments.featureManager.isInteractionEnabled()) View.VISIBLE else View.GONE
                        }
                        // The request to open comments is handled at most once, because
                        // openComments is cleared after navigating, so later results do not reopen
                        // them.
                        if (fragment.viewModel.openComments == true && commentsEnabled == true &&
                            permissions?.comment == true
                        ) {
                            val navigator = fragment.navigator()
                            val commentId = fragment.viewModel.commentId
                            val commentsLocked = news.commentsLocked
                            // The last argument is true only when comments are enabled, permitted
                            // and commentsLocked is exactly false, so a null lock state gives
                            // false.
                            Navigator.openComments(
                                navigator,
                                commentId,
                                commentsLocked,
                                commentsEnabled == true && permissions?.comment == true &&
                                    commentsLocked == false
                            )
                            fragment.viewModel.openComments = false
                        }
                        // The scroll to the top is posted with a 100 ms delay instead of running
                        // at once, so it runs after the view changes made above.
                        fragment.binding.contentScroll.let { scroll -> scroll.postDelayed({ scroll.scrollTo(0, 0) }, 100L) }
                        // This registers the visibility observer once, on the first successful
                        // result while the view lifecycle is active.
                        if (!fragment.viewModel.articleVisibility.hasObservers()) {
                            fragment.viewModel.articleVisibility.observe(
                                fragment.viewLifecycleOwner,
                                LiveDataObserverWrapper(12, BlogArticleStateObserver(binding, fragment))
                            )
                        }
                        val translateButton = binding.translateButton
                        // Shown only when translation is enabled and at least one of title, teaser
                        // or content is translatable.
                        ViewExtensions.setVisible(
                            translateButton,
                            fragment.viewModel.featureFlags.isTranslationEnabled() &&
                                (news.titleTranslatable || news.teaserTranslatable || news.contentTranslatable)
                        )
                        // The label offers the original when the article is already translated and
                        // offers translation otherwise, read through the blocking text lookup on
                        // the calling thread.
                        translateButton.text = if (news.isTranslated) {
                            fragment.viewModel.translationsRepository.getTextBlocking(R.string.show_original)
                        } else {
                            fragment.viewModel.translationsRepository.getTextBlocking(R.string.translate)
                        }
                        // Clicks go to NewsClickListener with mode 3.
                        translateButton.setOnClickListener(NewsClickListener(fragment, 3))
                    }
                }
            }
            1 -> {
                // Only true clears the subtitle; false or null shows the private article label.
                val isPublic = value as Boolean?
                binding.toolbar.setSubtitle(
                    if (isPublic != true) fragment.getString(R.string.article_private) else ""
                )
            }
            else -> {
                // A null sender leaves the page avatar, name and listener as they were.
                val sender = value as Sender?
                if (sender != null) {
                    val imageLoader = fragment.imageLoader
                    val avatar = sender.image.avatar
                    val initials = sender.initials
                    val avatarColor = sender.avatarColor
                    val avatarImage = fragment.binding.pageAvatar.avatarImage
                    imageLoader.loadAvatar(
                        avatar,
                        avatarColor,
                        initials,
                        avatarImage,
                        fragment.binding.pageAvatar.avatarInitials
                    )
                    binding.pageName.text = sender.displayName
                    // One listener instance is set on every view of the page community group.
                    ViewExtensions.setOnClickListenerForAll(
                        binding.pageCommunityGroup,
                        SenderClickListener(fragment, sender, 1)
                    )
                }
            }
        }
        // The function type needs a return value, so every branch ends with Unit.
        return Unit
    }
}
