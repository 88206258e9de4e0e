package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import app.chat.NewsItem
import com.quaranix.messenger.android.io.persistence.data.NewsOriginalAuthor
import com.quaranix.messenger.android.io.persistence.data.TeaserImage
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A blog article as it appears in a news list. [commentCount] is not part of the list answer and
 * starts at 0.
 */
@JsonClass(generateAdapter = true)
@Keep
data class BlogItemResponse(
    val id: String,
    val appId: String,
    val senderId: String,
    val created: Long,
    val title: String,
    val teaserText: String,
    val modified: Long,
    val publishDate: Long?,
    val showTeaserWithText: Boolean,
    val senderName: String? = null,
    val typeName: String? = null,
    val published: Boolean,
    val teaserImageUrl: String? = null,
    val teaserImageWide: TeaserImage? = null,
    val teaserImageWideUrl: String? = null,
    val author: SenderItemResponse?,
    val originalAuthor: NewsOriginalAuthor? = null,
    val senderAvatarImageUrl: String? = null,
    val publishAsAuthor: Boolean = false,
    val commentsEnabled: Boolean? = null,
    val commentsFrozen: Boolean? = null,
    @Json(name = "_permissions") val permissions: PermissionsResponse? = null,
    val likeCountResponse: LikeCountResponse? = null,
    val commentCount: Int = 0,
    val displayName: String? = null,
    val defaultLanguage: String? = null,
    val usedLanguage: String? = null
) {
    /**
     * The article as a row of the news cache. [personalFeedItem] marks a row of the personal news
     * feed (the default: /web/blog/newsfeed) rather than of one blog app's list; [senderName] stands
     * in when the answer names no sender. [senderId] is the sender the list was loaded for; the
     * answer's own sender id is kept.
     */
    @JvmOverloads
    fun toNewsItem(personalFeedItem: Boolean = true, senderId: String? = null, senderName: String? = null) = NewsItem(
        id = id,
        appId = appId,
        senderId = this.senderId.ifEmpty { senderId },
        title = title,
        teaserText = teaserText,
        teaserImageUrl = teaserImageUrl,
        teaserImageWideUrl = teaserImageWideUrl,
        showTeaserWithText = showTeaserWithText,
        senderName = this.senderName ?: senderName,
        typeName = typeName,
        created = created,
        updated = modified,
        publishDate = publishDate,
        author = author,
        originalAuthor = originalAuthor,
        senderAvatarImageUrl = senderAvatarImageUrl,
        publishAsAuthor = publishAsAuthor,
        defaultLanguage = defaultLanguage,
        published = published,
        commentsEnabled = commentsEnabled,
        commentsFrozen = commentsFrozen,
        permissions = permissions,
        likeCountResponse = likeCountResponse,
        commentCount = commentCount,
        personalFeedItem = personalFeedItem,
        usedLanguage = usedLanguage,
    )
}
