package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import app.chat.Message
import app.chat.SyncState
import com.quaranix.messenger.android.io.model.NotificationType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A chat message as the server sends it: its channel, its author, its text or system
 * notification in [data], and its attachments.
 */
@JsonClass(generateAdapter = true)
@Keep
data class MessageResponse(
    val id: String,
    val channelId: String,
    val created: Long,
    val updatedId: Long? = null,
    val data: MessageData? = null,
    @Json(name = "author") val contactResponse: ContactResponse? = null,
    @Json(name = "attachments") val attachmentResponse: List<AttachmentResponse>? = null
) {
    /**
     * The message row of this message. A message from the server is delivered, and its server id
     * is also its id; contact is the author's id.
     */
    fun toMessage(): Message = Message(
        id,
        id,
        channelId,
        data?.message,
        data?.notification?.notificationType,
        data?.notification?.messageArgs?.s1,
        data?.notification?.messageArgs?.s2,
        created,
        contactResponse?.id,
        updatedId ?: 0L,
        SyncState.DELIVERED,
        !attachmentResponse.isNullOrEmpty(),
        data?.deleted ?: false
    )

    /** The content of a message: its text, or the system notification it stands for. */
    @JsonClass(generateAdapter = true)
    @Keep
    data class MessageData(
        val message: String? = null,
        val notification: Notification? = null,
        val deleted: Boolean = false
    )

    /** A system message, such as a member joining; the arguments fill in its text. */
    @JsonClass(generateAdapter = true)
    @Keep
    data class Notification(
        @Json(name = "messageKey") val notificationType: NotificationType? = null,
        val messageArgs: MessageArgs? = null
    )

    /** The two arguments of a system message's text. */
    @JsonClass(generateAdapter = true)
    @Keep
    data class MessageArgs(
        val s1: String? = null,
        val s2: String? = null
    )
}
