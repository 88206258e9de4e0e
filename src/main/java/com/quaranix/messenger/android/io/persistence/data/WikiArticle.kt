package com.quaranix.messenger.android.io.persistence.data

import app.home.news.CommentsTarget
import app.sync.LikeWikiArticleTopic
import app.sync.TopicDestination
import com.quaranix.messenger.android.io.model.receive.LikeCountResponse
import com.quaranix.messenger.android.io.model.receive.TargetTypeEnum
import com.quaranix.messenger.android.io.model.receive.PermissionsResponse
import com.quaranix.messenger.android.io.model.receive.SenderItemResponse
import com.quaranix.messenger.android.io.model.receive.WikiArticleTranslationResponse

/**
 * A wiki article as the `wiki_articles` table stores it; [author] is the sender that wrote it,
 * [wikiArticles] the number of its child articles.
 */
data class WikiArticle(
    @JvmField val id: String,
    val appId: String,
    @JvmField val senderId: String,
    val author: SenderItemResponse?,
    val title: String?,
    val created: Long?,
    val modified: Long?,
    val displayName: String?,
    val typeName: String?,
    val itemType: String?,
    val parentPublic: Boolean,
    val sortOrder: Int?,
    val wikiArticles: Int?,
    val parentId: String?,
    val shareCount: Int,
    val revisionNumber: Int,
    val translations: List<WikiArticleTranslationResponse>?,
    val defaultLanguage: String?,
    val subscriptionToken: String?,
    val commentCount: Int,
    val likeCount: LikeCountResponse?,
    @JvmField val permissions: PermissionsResponse?,
    @JvmField val subscribedForNotifications: Boolean,
    val teaserImageWideUrl: String?,
    val showTeaserWithText: Boolean?,
) : CommentsTarget {
    /** Whether the article was removed; the table has no such column, so a stored row is not. */
    var removed: Boolean? = null

    // CommentsTarget is a Java interface: its getters are overridden as functions over the fields.
    override fun getId() = id
    override fun getSenderId() = senderId
    override fun getPermissions() = permissions
    override fun getSubscribedForNotifications() = subscribedForNotifications
    override fun getRealTargetId() = id
    override fun getCommentSubscriptionToken() = subscriptionToken
    override fun getTargetType() = TargetTypeEnum.WIKI_ARTICLE
    override fun subscriptionDestination(): TopicDestination = LikeWikiArticleTopic.INSTANCE
}
