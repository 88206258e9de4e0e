/*
 * Holds a created timeline item's id, author id, token and optional story type, parsed from JSON
 * by Moshi.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

import app.event.StoryType

@JsonClass(generateAdapter = true)
@Keep
data class WebSocketTimelineItemCreatedResponse(
    val id: String,
    val authorId: String,
    val token: String,
    val itemType: StoryType?
)
