/*
 * Holds plugin widget settings, all nullable, with data as an untyped map, and passes only
 * _hideMobile up to WidgetSettingsResponse.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class PluginWidgetSettingsResponse(
    override val _hideMobile: Boolean?,
    val _entryPointId: String?,
    val _srcId: String?,
    val data: Map<String, Any?>?
) : WidgetSettingsResponse(_hideMobile)
