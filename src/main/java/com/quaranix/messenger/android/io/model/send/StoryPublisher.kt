package com.quaranix.messenger.android.io.model.send

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

/**
 * Contains the information of a story's publisher.
 */
@JsonClass(generateAdapter = true)
@Keep
data class StoryPublisher (val id: String, val type: String = "USER")
