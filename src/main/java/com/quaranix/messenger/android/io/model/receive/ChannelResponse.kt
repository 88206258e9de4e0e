package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import app.chat.Channel2
import com.quaranix.messenger.android.io.model.UserRole
import com.quaranix.messenger.android.io.persistence.data.ChannelType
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
    val type: ChannelType? = null,
    val name: String? = null,
    val lastMessage: MessageResponse? = null,
    val members: List<NestedUser>? = null,
    @Json(name = "updatedId") val _updatedId: Long? = null
) {
    /** The server's change counter of this channel; 0 when the response carries none. */
    fun getUpdatedId(): Long = _updatedId ?: 0L

    /**
     * The channel row of this channel as [currentUserId] sees it: the muted flag is that member's;
     * the last activity is the time of the last message, the change counter the channel's, and the
     * channel counts as left (archived) once that member is no longer active in it.
     */
    fun toChannel(currentUserId: String = ""): Channel2 {
        val me = members?.firstOrNull { it.contactResponse.id == currentUserId }
        return Channel2(
            id,
            type,
            name,
            lastMessage?.created,
            getUpdatedId(),
            lastMessage?.id,
            members?.filter { it.role == UserRole.ADMIN.name }?.map { it.contactResponse.id },
            me?.let { !it.active || it.deleted } ?: false,
            me?.muted
        )
    }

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
