/*
 * Holds one named story channel config and whether it is enabled.
 */
package com.quaranix.messenger.android.io.model.send

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class StoryChannelConfig(
    val name: String,
    val enabled: Boolean
)
