package likes

import app.chat.Like
import app.chat.Sender
import com.quaranix.messenger.android.io.model.receive.ImageUrls

/* The sender fields of a stored like, under the names the like rows read. */

val Like.displayName: String? get() = senderDisplayName

/** The sender's type name, "user" for a person. */
val Like.type: String? get() = senderType

/** The sender's id: for a user, the id of the stored contact. */
val Like.contactId: String? get() = senderId

/** The sender of the like, as the author-click listener takes it (a missing id or slug is empty). */
val LikeUIItem.sender: Sender
    get() = Sender(
        like.senderId.orEmpty(), like.senderSlug.orEmpty(), like.created, like.modified,
        like.senderDisplayName, like.senderInitials, like.senderColor, like.isPublic,
        like.imageUrls ?: ImageUrls.EMPTY, like.senderType, like.externalWorkspaceMember
    )
