package app.home.news

import androidx.core.widget.NestedScrollView
import app.chat.NewsItem
import app.chat.Sender
import app.ui.binding.BlogArticleDetailsBinding
import app.ui.binding.ViewAvatarBinding
import android.widget.TextView
import com.quaranix.bito.engage.android.R
import com.quaranix.messenger.android.io.model.receive.ImageUrls

// The names the blog article screen reads the article, its sender and its views by.

/** The article asks for its teaser image to be shown, with the teaser text under it. */
val NewsItem.hasTeaserImage: Boolean? get() = showTeaserWithText
val NewsItem.teaser: String? get() = teaserText
val NewsItem.updatedAt: Long? get() = updated
val NewsItem.isTranslated: Boolean get() = isTranslationDisplayed
val NewsItem.translatedTitle: String? get() = titleTranslation
val NewsItem.translatedTeaser: String? get() = teaserTranslation
val NewsItem.titleTranslatable: Boolean get() = isTitleTranslatable
val NewsItem.teaserTranslatable: Boolean get() = isTeaserTranslatable
val NewsItem.contentTranslatable: Boolean get() = isContentTranslatable
/**
 * The full article came from its details request: only that carries the reader's permissions,
 * which the bottom bar is laid out from.
 */
val NewsItem.fullyLoaded: Boolean get() = permissions != null
/** No new comments can be written: the comments are frozen. */
val NewsItem.commentsLocked: Boolean? get() = commentsFrozen

val Sender.image: ImageUrls get() = imageUrls
val Sender.initials: String get() = displayNameInitials
val Sender.avatarColor: String? get() = color

val BlogArticleDetailsBinding.articleTeaser: TextView get() = articleTeaserText
val BlogArticleDetailsBinding.authorAvatar: ViewAvatarBinding get() = senderAvatarInclude
val BlogArticleDetailsBinding.authorName: TextView get() = senderName
val BlogArticleDetailsBinding.pageAvatar: ViewAvatarBinding get() = pageCommunityAvatarInclude
val BlogArticleDetailsBinding.pageName: TextView get() = pageOrCommunityName
val BlogArticleDetailsBinding.translateButton: TextView get() = translate
/** The scroll view that holds the article below the toolbar. */
val BlogArticleDetailsBinding.contentScroll: NestedScrollView
    get() = rootView.findViewById<android.view.View>(R.id.articleFragmentContainer) as NestedScrollView

/** The comments sheet shows the comments of this article. */
fun com.quaranix.messenger.android.feature.home.news.CommentsFragment.setNews(news: NewsItem) =
    setCommentable(news)

/**
 * Opens the comment [commentId] with its replies; [commentsLocked] shows the comments as frozen
 * and [allowWritingComments] shows the input.
 */
fun app.base.Navigator.Companion.openComments(
    navigator: app.base.Navigator,
    commentId: String?,
    commentsLocked: Boolean?,
    allowWritingComments: Boolean
) = navigator.openSubCommentActivity(commentId, commentsLocked, allowWritingComments)

/** The reader may interact with articles: like them or write comments. */
fun app.base.FeatureManager.isInteractionEnabled(): Boolean =
    sessionStore.canLike() || sessionStore.canCreateComment()
