package com.quaranix.messenger.android.io.model.send

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

/**
 * Contains various story creation settings.
 *
 * @property readConfirmation whether reading the story should be confirmed
 * @property teasered whether a teaser is shown for the story
 * @property pinned whether the story is pinned
 */
@JsonClass(generateAdapter = true)
@Keep
data class StorySettings (
    val readConfirmation: Boolean = false,
    val teasered: Boolean = false,
    val pinned: Boolean = false
)
