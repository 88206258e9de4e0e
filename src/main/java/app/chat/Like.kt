package app.chat

import com.quaranix.messenger.android.io.model.receive.ImageUrls

/**
 * A row of the memory database's `likesEntity` table: who liked which target, with the sender's
 * display data as the likes list shows it.
 */
data class Like(
    @JvmField val senderId: String?,
    @JvmField val senderSlug: String?,
    @JvmField val senderDisplayName: String?,
    @JvmField val senderType: String?,
    @JvmField val imageUrls: ImageUrls?,
    @JvmField val senderInitials: String?,
    @JvmField val senderColor: String?,
    @JvmField val created: Long,
    @JvmField val modified: Long,
    @JvmField val targetId: String?,
    @JvmField val targetType: String?,
    @JvmField val isPublic: Boolean,
    @JvmField val externalWorkspaceMember: Boolean,
)
