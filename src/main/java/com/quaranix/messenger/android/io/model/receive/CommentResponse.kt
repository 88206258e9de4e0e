package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.quaranix.messenger.android.io.persistence.data.Comment
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A comment as the server sends it; [target] is what was commented on and [token] the
 * subscription token of the comment.
 */
@JsonClass(generateAdapter = true)
@Keep
data class CommentResponse(
    val id: String,
    val author: SenderItemResponse? = null,
    val created: Long,
    val modified: Long,
    val message: String?,
    val edited: Boolean?,
    val removed: Boolean = false,
    val reportThresholdExceeded: Boolean? = false,
    val attachments: List<AttachmentResponse>? = null,
    @Json(name = "_permissions") val permissions: PermissionsResponse? = null,
    var likeCountResponse: LikeCountResponse? = null,
    val subCommentCount: Int? = null,
    val target: CommentTargetResponse,
    val subscriptionInfo: SubscriptionInfoResponse? = null,
    val token: String? = null
) {
    /** The comment as it is stored; the author becomes the sender. */
    fun toComment(): Comment = Comment(
        id = id,
        targetId = target.id,
        targetTypeName = target.typeName,
        senderId = author?.id,
        created = created,
        modified = modified,
        message = message,
        edited = edited,
        removed = removed,
        isReported = reportThresholdExceeded,
        permissions = permissions,
        subCommentCount = subCommentCount,
        likeCountResponse = likeCountResponse,
        subscriptionToken = token,
        subscribedForNotifications = subscriptionInfo?.subscribed ?: false
    )
}
