/*
 * Holds a story channel's type, its enabled flag and an optional list of configs.
 */
package com.quaranix.messenger.android.io.model.send

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class StoryChannel(
    val type: String,
    val enabled: Boolean,
    val configs: List<StoryChannelConfig>?
)
