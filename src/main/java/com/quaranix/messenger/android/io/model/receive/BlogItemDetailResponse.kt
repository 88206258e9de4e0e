package com.quaranix.messenger.android.io.model.receive

import app.chat.NewsItem
import androidx.annotation.Keep
import com.quaranix.messenger.android.io.persistence.data.NewsOriginalAuthor
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A blog article with its details. The translatable flags tell which parts the server can
 * translate into the user's language.
 */
@JsonClass(generateAdapter = true)
@Keep
data class BlogItemDetailResponse(
    val id: String,
    @Json(name = "parentPublic") val isPublic: Boolean,
    @Json(name = "published") val isPublished: Boolean? = null,
    val subscriptionInfo: SubscriptionInfoResponse? = null,
    @Json(name = "_permissions") val permissionsResponse: PermissionsResponse? = null,
    val appId: String,
    val senderId: String,
    val created: Long,
    val modified: Long,
    val title: String,
    val typeName: String?,
    val teaserText: String? = null,
    val teaserImage: FileResponse? = null,
    val teaserImageWide: FileResponse? = null,
    val publishDate: Long? = null,
    val showTeaserWithText: Boolean? = null,
    val author: SenderItemResponse? = null,
    val originalAuthor: NewsOriginalAuthor? = null,
    val publishAsAuthor: Boolean? = null,
    val defaultLanguage: String? = null,
    val usedLanguage: String? = null,
    val commentsEnabled: Boolean? = null,
    val commentsFrozen: Boolean? = null,
    val translations: Map<String, Any>? = null,
    var likeCountResponse: LikeCountResponse? = null,
    var commentCount: Int = 0,
    var isContentTranslatable: Boolean = false,
    var isTitleTranslatable: Boolean = false,
    var isTeaserTranslatable: Boolean = false
) {
    /**
     * The article as a row of the news cache, with its translatable flags; [personalFeedItem] marks
     * the row of the personal news feed rather than of its blog app's list.
     */
    fun toNewsItem(personalFeedItem: Boolean) = NewsItem(
        id = id,
        appId = appId,
        senderId = senderId,
        title = title,
        teaserText = teaserText,
        showTeaserWithText = showTeaserWithText,
        typeName = typeName,
        created = created,
        updated = modified,
        publishDate = publishDate,
        author = author,
        originalAuthor = originalAuthor,
        publishAsAuthor = publishAsAuthor ?: false,
        defaultLanguage = defaultLanguage,
        published = isPublished ?: false,
        commentsEnabled = commentsEnabled,
        commentsFrozen = commentsFrozen,
        permissions = permissionsResponse,
        likeCountResponse = likeCountResponse,
        commentCount = commentCount,
        personalFeedItem = personalFeedItem,
        subscribedForNotifications = subscriptionInfo?.subscribed ?: false,
        usedLanguage = usedLanguage,
        isContentTranslatable = isContentTranslatable,
        isTitleTranslatable = isTitleTranslatable,
        isTeaserTranslatable = isTeaserTranslatable,
    )
}
