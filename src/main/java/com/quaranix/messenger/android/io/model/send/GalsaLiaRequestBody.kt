/*
 * Immutable request payload for a story with optional nested settings and lists. Moshi serializes
 * it, and topics falls back to an empty list when absent.
 */
package com.quaranix.messenger.android.io.model.send

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class GalsaLiaRequestBody(
    val teaserSettings: StoryTeaserSettings?,
    val content: String?,
    val channels: List<StoryChannel>?,
    val targetSegments: List<String>?,
    val settings: StorySettings?,
    val publisher: StoryPublisher?,
    val scheduledAt: Long? = null,
    val topics: List<String> = emptyList()
)
