package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * Definition of a plugin.
 */
@Keep
@JsonClass(generateAdapter = true)
data class PluginResponse(
    val id: String,
    val manifest: ManifestResponse,
    val enabled: Boolean,
    val restricted: Boolean
)
