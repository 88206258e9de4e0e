package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A user as the server sends it. Every field has a default, so `ContactResponse()` is an empty
 * contact; [getUpdatedId] reads a missing change counter as 0.
 */
@JsonClass(generateAdapter = true)
@Keep
data class ContactResponse(
    val id: String = "",
    val displayName: String = "",
    val displayNameInitials: String = "",
    @Json(name = "firstname") val firstName: String? = null,
    @Json(name = "lastname") val lastName: String? = null,
    val typeName: String? = null,
    val email: String? = null,
    val active: Boolean? = null,
    val status: String? = null,
    val color: String? = null,
    val properties: Map<String, Any?>? = null,
    val imageUrls: ImageUrls? = null,
    val externalWorkspaceMember: Boolean? = null,
    val globalPermissions: List<String> = emptyList(),
    val slug: String? = null,
    val tenant: String? = null,
    val termsAcceptance: String? = null,
    @Json(name = "updatedId") val _updatedId: Long? = null,
    val language: String = "",
    @Json(name = "isTemporaryPassword") val temporaryPassword: Boolean? = null,
    val hasMessagingPermission: Boolean = false
) {
    /** The server's change counter of this user; 0 when the response carries none. */
    fun getUpdatedId(): Long = _updatedId ?: 0L

    @JsonClass(generateAdapter = true)
    @Keep
    data class ImageUrls(
        val avatar: String? = null,
        val cover: String? = null
    )
}
