package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import app.chat.NotificationItem
import com.squareup.moshi.JsonClass

/**
 * A notification of the user: who caused it, the text key with its arguments, whether it was seen
 * or clicked, and the target it opens.
 */
@JsonClass(generateAdapter = true)
@Keep
data class NotificationResponse(
    val id: String,
    val author: NotificationAuthorResponse? = null,
    val messageKey: String? = null,
    val messageArguments: NotificationMessageArgumentsResponse? = null,
    val category: String? = null,
    val clicked: Boolean = false,
    val seen: Boolean = false,
    val created: Long = 0L,
    val excerpt: String? = null,
    val typeName: String? = null,
    val target: NotificationTargetResponse? = null
) {
    /** The notification row of this notification; targetId is the id among the target's params. */
    fun toNotification(): NotificationItem = NotificationItem(
        id, author, messageKey, messageArguments, category, clicked, seen, created, excerpt,
        typeName, target?.params?.id, target
    )
}
