package app.chat

import app.home.news.CommentsTarget
import app.sync.LikeBlogArticleTopic
import app.sync.TopicDestination
import com.quaranix.messenger.android.io.model.receive.BlogArticleTranslationResponse
import com.quaranix.messenger.android.io.model.receive.LikeCountResponse
import com.quaranix.messenger.android.io.model.receive.PermissionsResponse
import com.quaranix.messenger.android.io.model.receive.SenderItemResponse
import com.quaranix.messenger.android.io.model.receive.TargetTypeEnum
import com.quaranix.messenger.android.io.persistence.data.NewsOriginalAuthor

/**
 * A news article (blog article) as the news table holds it: the teaser, its sender and author,
 * the translations, the comment and like state, and which parts can be shown translated.
 */
data class NewsItem @JvmOverloads constructor(
    @JvmField val id: String?,
    @JvmField val appId: String? = null,
    @JvmField val senderId: String? = null,
    @JvmField val title: String? = null,
    @JvmField val teaserText: String? = null,
    @JvmField val teaserImageUrl: String? = null,
    @JvmField val teaserImageWideUrl: String? = null,
    @JvmField val showTeaserWithText: Boolean? = null,
    @JvmField val senderName: String? = null,
    @JvmField val senderType: String? = null,
    @JvmField val typeName: String? = null,
    @JvmField val created: Long? = null,
    @JvmField val updated: Long? = null,
    @JvmField val publishDate: Long? = null,
    @JvmField val author: SenderItemResponse? = null,
    @JvmField val originalAuthor: NewsOriginalAuthor? = null,
    @JvmField val senderAvatarImageUrl: String? = null,
    @JvmField val publishAsAuthor: Boolean = false,
    @JvmField val translations: List<BlogArticleTranslationResponse>? = null,
    @JvmField val defaultLanguage: String? = null,
    @JvmField val published: Boolean = false,
    @JvmField val commentsEnabled: Boolean? = null,
    @JvmField val commentsFrozen: Boolean? = null,
    @JvmField val permissions: PermissionsResponse? = null,
    @JvmField val likeCountResponse: LikeCountResponse? = null,
    @JvmField val commentCount: Int = 0,
    @JvmField val subscriptionToken: String? = null,
    @JvmField val personalFeedItem: Boolean = false,
    @JvmField val subscribedForNotifications: Boolean = false,
    @JvmField val usedLanguage: String? = null,
    @JvmField val isContentTranslatable: Boolean = false,
    @JvmField val isTitleTranslatable: Boolean = false,
    @JvmField val isTeaserTranslatable: Boolean = false,
    @JvmField val isTranslationDisplayed: Boolean = false,
    @JvmField val titleTranslation: String? = null,
    @JvmField val teaserTranslation: String? = null,
    // A link from the web view names the article by its app's and its own slug (its id or slug)
    // instead of ids; an article known by its id alone has that id as its slug.
    @JvmField val appSlug: String? = null,
    @JvmField val slug: String? = id,
    // The article's widget layout: its parent id and section, and the widgets the server sent with it.
    @JvmField val widgetId: String? = null,
    @JvmField val section: String? = null,
    @JvmField val widgets: List<WidgetItem>? = null,
    // The senders who liked the article, and whether it was deleted.
    @JvmField val likedBy: List<SenderItemResponse>? = null,
    @JvmField val deleted: Boolean? = null
) : CommentsTarget, java.io.Serializable {
    // CommentsTarget is a Java interface: its getters are overridden as functions over the fields.
    override fun getId() = id
    override fun getRealTargetId() = id
    override fun getSenderId() = senderId
    override fun getPermissions() = permissions
    override fun getSubscribedForNotifications() = subscribedForNotifications
    override fun getCommentSubscriptionToken() = subscriptionToken
    override fun getTargetType() = TargetTypeEnum.BLOG_ARTICLE
    override fun subscriptionDestination(): TopicDestination = LikeBlogArticleTopic.INSTANCE
}
