package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import app.chat.EventDetailResponse
import com.quaranix.messenger.android.io.model.EventStatus
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * An event in a list; [status] is the current user's answer and [limitedParticipants] the
 * participant limit, if there is one.
 */
@JsonClass(generateAdapter = true)
@Keep
data class EventResponse(
    val id: String,
    val slug: String,
    val typeName: String,
    val created: Long,
    val modified: Long,
    val displayNameInitials: String,
    val displayName: String,
    val color: String,
    val visibilityName: String? = null,
    val imageUrls: ImageUrls? = null,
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
    @Json(name = "public") val isPublic: Boolean,
    val status: EventStatus? = null,
    val limitedParticipants: ParticipantsLimit? = null
) {
    /** The event row of this list entry; a list entry carries no permission and no host. */
    fun toEvent(): EventDetailResponse = EventDetailResponse(
        id, slug, typeName, created, modified, displayNameInitials, displayName, color,
        visibilityName, imageUrls, defaultLanguage, usedLanguage, deleted, name, place,
        description, startDate, endDate, timezone, fullDay, showParticipants,
        requestDefiniteAnswer, status, attendingCount, isPublic, limitedParticipants, null, null
    )
}
