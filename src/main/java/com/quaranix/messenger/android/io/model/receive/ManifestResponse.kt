/*
 * Holds a manifest read by Moshi, where only description may be null and the other three
 * properties are required.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class ManifestResponse(
    val pluginVersion: String,
    val name: String,
    val description: String?,
    val entryPoints: List<EntryPointResponse>,
)
