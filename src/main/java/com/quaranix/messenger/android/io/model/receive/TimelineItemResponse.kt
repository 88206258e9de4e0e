package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import app.chat.TimelineItem
import com.quaranix.messenger.android.io.model.LinkPreviewResponse
import com.quaranix.messenger.android.io.persistence.data.TimelineData
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A timeline item (post) as the server sends it, with its attachments, previews, first comments
 * and likes.
 */
@JsonClass(generateAdapter = true)
@Keep
data class TimelineItemResponse(
    val id: String,
    val author: SenderItemResponse,
    val recipients: List<SenderItemResponse>?,
    val typeName: String,
    val itemType: TimelineItemType,
    val created: Long,
    val modified: Long,
    val data: TimelineData?,
    val stickyExpiry: Long?,
    val restricted: Boolean?,
    val unread: Boolean?,
    val parentPublic: Boolean?,
    val remoteReference: String? = null,
    val reportThresholdExceeded: Boolean? = null,
    val relevantShare: RelevantShareResponse? = null,
    val attachments: List<AttachmentResponse>? = null,
    @Json(name = "_permissions") val permissions: PermissionsResponse? = null,
    val subscriptionInfo: SubscriptionInfoResponse? = null,
    val linkPreviews: List<LinkPreviewResponse>? = null,
    val videoPreviews: List<VideoPreviewResponse>? = null,
    val commentsResponse: ContentResponse<CommentResponse>? = null,
    val likeCountResponse: LikeCountResponse = LikeCountResponse()
) {
    /**
     * The cache row of this item. The timeline it stands in is its first recipient's, else the
     * author's; an article item keeps the id of its article, and the comment count is the total
     * of the first comments page.
     */
    fun toTimelineItem(): TimelineItem = TimelineItem(
        id = id,
        data = data,
        timelineSenderId = recipients?.firstOrNull()?.id ?: author.id,
        author = author,
        recipient = recipients?.firstOrNull(),
        itemType = itemType,
        created = created,
        stickyExpiry = stickyExpiry,
        restricted = restricted,
        unread = unread,
        parentPublic = parentPublic,
        remoteReference = remoteReference,
        reportThresholdExceeded = reportThresholdExceeded,
        likeCountResponse = likeCountResponse,
        relevantShareResponse = relevantShare,
        commentCount = commentsResponse?.totalElements,
        linkPreviews = linkPreviews,
        videoPreviews = videoPreviews,
        permissions = permissions,
        articleId = data?.article?.id,
        subscribedForNotifications = subscriptionInfo?.subscribed ?: false,
        attachments = attachments?.map { it.toAttachment(id) }
    )

    companion object
}
