package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import app.chat.Contact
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

    /**
     * The contact row of this user. The profile fields that the row names are read from
     * [properties] under the same keys; the other properties are kept as custom properties.
     */
    fun toContact(): Contact {
        val props = properties.orEmpty()
        fun field(key: String): String? = props[key]?.toString()
        val custom = props.filterKeys { it !in PROFILE_FIELDS }
            .mapValues { it.value?.toString() ?: "" }
        return Contact(
            id, getUpdatedId(), firstName, lastName, displayName, active ?: false, false, email,
            status, field("company"), field("jobTitle"), field("department"), field("mobile"),
            field("phone"), field("location"), field("website"), field("languages"),
            field("homeTown"), field("skype"), field("xing"), field("linkedin"), field("twitter"),
            field("facebook"), field("office"), field("education"), field("interests"),
            field("projects"), field("expertise"), field("about"), displayNameInitials, color,
            imageUrls?.avatar, field("birthday"), externalWorkspaceMember ?: false, slug, 0L,
            custom, imageUrls?.cover, field("room"), field("pronouns"), hasMessagingPermission)
    }

    private companion object {
        /** The properties that have a field of their own in the contact row. */
        val PROFILE_FIELDS = setOf(
            "company", "jobTitle", "department", "mobile", "phone", "location", "website",
            "languages", "homeTown", "skype", "xing", "linkedin", "twitter", "facebook", "office",
            "education", "interests", "projects", "expertise", "about", "birthday", "room",
            "pronouns"
        )
    }

    @JsonClass(generateAdapter = true)
    @Keep
    data class ImageUrls(
        val avatar: String? = null,
        val cover: String? = null
    )
}
