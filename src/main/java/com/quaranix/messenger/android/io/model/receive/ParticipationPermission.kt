package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * What the current user may do in an event; [accessTimeline] opens the event's timeline.
 */
@JsonClass(generateAdapter = true)
@Keep
data class ParticipationPermission(
    val accessTimeline: Boolean = false
) {
    companion object {
        /** No permission at all, for an event whose permissions are unknown. */
        @JvmField
        val EMPTY = ParticipationPermission()
    }
}
