package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import app.chat.EventDetailResponse
import com.quaranix.messenger.android.io.model.EventStatus
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * An event with its details: the host and what the current user may do in it.
 */
@JsonClass(generateAdapter = true)
@Keep
data class EventDetailsResponse(
    val id: String,
    val slug: String,
    val typeName: String,
    val created: Long,
    val modified: Long,
    val displayNameInitials: String,
    val displayName: String,
    val color: String,
    val imageUrls: ImageUrls?,
    val defaultLanguage: String? = null,
    val usedLanguage: String? = null,
    val deleted: Boolean,
    val name: String? = null,
    val place: String? = null,
    val description: String,
    val startDate: String,
    val endDate: String,
    val timezone: String,
    val fullDay: Boolean,
    val showParticipants: Boolean,
    val requestDefiniteAnswer: Boolean,
    val attendingCount: Int,
    val host: SenderItemResponse?,
    @Json(name = "public") val isPublic: Boolean,
    val status: EventStatus?,
    val limitedParticipants: ParticipantsLimit? = null,
    @Json(name = "_permissions") val participationPermission: ParticipationPermission
) {
    /**
     * The event row of this event; a [host] that was stored before is carried over, else the
     * response's host is kept.
     */
    fun toEvent(host: SenderItemResponse? = null): EventDetailResponse = EventDetailResponse(
        id, slug, typeName, created, modified, displayNameInitials, displayName, color, null,
        imageUrls, defaultLanguage, usedLanguage, deleted, name, place, description, startDate,
        endDate, timezone, fullDay, showParticipants, requestDefiniteAnswer, status,
        attendingCount, isPublic, limitedParticipants, participationPermission,
        host ?: this.host
    )
}
