package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * The parameters of a notification's target: the target itself, its sender and app, and for a
 * comment the item it belongs to.
 */
@JsonClass(generateAdapter = true)
@Keep
data class NotificationTargetParamsResponse(
    val id: String? = null,
    val senderId: String? = null,
    val senderType: String? = null,
    val appId: String? = null,
    val parentTargetId: String? = null,
    val parentTargetType: String? = null,
    val parentTargetAppId: String? = null,
    val subCommentId: String? = null
)
