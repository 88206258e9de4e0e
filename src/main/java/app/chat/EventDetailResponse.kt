package app.chat

import com.quaranix.messenger.android.io.model.EventStatus
import com.quaranix.messenger.android.io.model.receive.ImageUrls
import com.quaranix.messenger.android.io.model.receive.ParticipantsLimit
import com.quaranix.messenger.android.io.model.receive.ParticipationPermission
import com.quaranix.messenger.android.io.model.receive.SenderItemResponse

/**
 * An event as the event table holds it: its sender data, when and where it takes place, the
 * current user's answer, the participant limits and permission, and its host.
 */
data class EventDetailResponse(
    @JvmField val id: String,
    @JvmField val slug: String?,
    @JvmField val typeName: String?,
    @JvmField val created: Long,
    @JvmField val modified: Long,
    @JvmField val displayNameInitials: String?,
    @JvmField val displayName: String?,
    @JvmField val color: String?,
    @JvmField val visibilityName: String?,
    @JvmField val imageUrls: ImageUrls?,
    @JvmField val defaultLanguage: String?,
    @JvmField val usedLanguage: String?,
    @JvmField val deleted: Boolean,
    @JvmField val name: String?,
    @JvmField val place: String?,
    @JvmField val description: String?,
    @JvmField val startDate: String?,
    @JvmField val endDate: String?,
    @JvmField val timezone: String?,
    @JvmField val fullDay: Boolean,
    @JvmField val showParticipants: Boolean,
    @JvmField val requestDefiniteAnswer: Boolean,
    @JvmField val status: EventStatus?,
    @JvmField val attendingCount: Int,
    @JvmField val isPublic: Boolean,
    @JvmField val limitedParticipants: ParticipantsLimit?,
    @JvmField val participationPermission: ParticipationPermission?,
    @JvmField val host: SenderItemResponse?
) : java.io.Serializable
