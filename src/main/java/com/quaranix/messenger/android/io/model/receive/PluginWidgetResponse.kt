/*
 * Declares a plugin widget whose settings are typed as PluginWidgetSettingsResponse, and passes
 * every field up to WidgetResponse.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class PluginWidgetResponse(
    override val id: String,
    override val key: String,
    override val slot: String,
    override val priority: Int,
    override val settings: PluginWidgetSettingsResponse
) : WidgetResponse(id, key, slot, priority, settings)
