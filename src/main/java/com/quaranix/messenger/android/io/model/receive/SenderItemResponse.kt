/*
 * Holds a sender record as received and maps it into a Contact, a Sender or a
 * CommunityItemResponse. Because it is Serializable, it can be stored or passed as a whole object.
 * Its ImageUrls value is passed unchanged into Sender and CommunityItemResponse, while toContact
 * takes only the avatar. The three mappings treat nullable text differently: toSender keeps nulls,
 * toCommunity turns every null string into an empty one, and toContact defaults only the display
 * name and initials.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import app.chat.Contact
import app.chat.Sender
import com.squareup.moshi.JsonClass
import java.io.Serializable

@Keep
@JsonClass(generateAdapter = true)
data class SenderItemResponse(
    val id: String,
    val slug: String,
    val created: Long,
    val modified: Long,
    val displayName: String?,
    val displayNameInitials: String?,
    val color: String?,
    val public: Boolean,
    val imageUrls: ImageUrls,
    val typeName: String?,
    val externalWorkspaceMember: Boolean?
) : Serializable {
    /**
     * Starts from the Contact.EMPTY template and overrides only these fields. Null display
     * name and initials become empty strings, while color stays nullable.
     */
    fun toContact(): Contact {
        // The arguments are positional, so their order must match the Contact constructor exactly,
        // and a shifted argument could land in a neighbouring field of the same type. Note that
        // externalWorkspaceMember comes from the template and not from this response.
        val t = Contact.EMPTY
        return Contact(
            id, t.updatedId, t.firstName, t.lastName, displayName ?: "", t.active, t.follow,
            t.email, t.status, t.company, t.jobTitle, t.department, t.mobile, t.phone, t.location,
            t.website, t.languages, t.homeTown, t.skype, t.xing, t.linkedin, t.twitter, t.facebook,
            t.office, t.education, t.interests, t.projects, t.expertise, t.about,
            displayNameInitials ?: "", color, imageUrls.avatar, t.birthday,
            t.externalWorkspaceMember, slug, t.interactions, t.customProperties, t.cover, t.room,
            t.pronouns, t.hasMessagingPermission)
    }

    /**
     * A one-to-one copy in which nullable fields stay null.
     */
    fun toSender(): Sender {
        return Sender(
            id,
            slug,
            created,
            modified,
            displayName,
            displayNameInitials,
            color,
            public,
            imageUrls,
            typeName,
            externalWorkspaceMember
        )
    }

    /**
     * typeName, display name, initials and color become "" when null, so a sender with a null
     * color yields a community whose color is "". externalWorkspaceMember is not carried over.
     */
    fun toCommunity(): CommunityItemResponse {
        return CommunityItemResponse(
            id = id,
            slug = slug,
            typeName = typeName ?: "",
            created = created,
            displayNameInitials = displayNameInitials ?: "",
            displayName = displayName ?: "",
            color = color ?: "",
            modified = modified,
            public = public,
            imageUrls = imageUrls
        )
    }
}
