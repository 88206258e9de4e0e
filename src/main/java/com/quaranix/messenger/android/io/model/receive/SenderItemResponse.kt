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
     * Starts from the Contact.configuration template and overrides only these fields. Null display
     * name and initials become empty strings, while color stays nullable.
     */
    fun toContact(): Contact {
        return Contact.configuration.copy(
            id = id,
            slug = slug,
            displayName = displayName ?: "",
            displayNameInitials = displayNameInitials ?: "",
            previewImage = imageUrls.avatar,
            color = color)
    }

    /**
     * Copies the nullable fields through unchanged, so nulls survive here, unlike in toContact and
     * toCommunity.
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
     * Every nullable string is replaced with an empty string, so the result never holds null for
     * typeName, displayName, displayNameInitials or color.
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
