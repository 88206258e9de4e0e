package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A chat channel as the server sends it, with its last message, its members and its change
 * counter.
 */
@JsonClass(generateAdapter = true)
@Keep
data class ChannelResponse(
    val id: String,
    val name: String? = null,
    val lastMessage: MessageResponse? = null,
    val members: List<NestedUser>? = null,
    @Json(name = "updatedId") val _updatedId: Long? = null
) {
    /** The server's change counter of this channel; 0 when the response carries none. */
    fun getUpdatedId(): Long = _updatedId ?: 0L

    /**
     * A member of a channel: the user, the role in the channel and the member's own state of the
     * channel.
     */
    @JsonClass(generateAdapter = true)
    @Keep
    data class NestedUser(
        @JvmField @Json(name = "user") val contactResponse: ContactResponse,
        @JvmField val role: String = "",
        @JvmField val active: Boolean = false,
        @JvmField val deleted: Boolean = false,
        @JvmField val muted: Boolean = false,
        @JvmField val unreadCount: Long = 0L
    )
}
