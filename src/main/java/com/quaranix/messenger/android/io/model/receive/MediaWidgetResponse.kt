/*
 * Holds a media widget read by Moshi, overriding each WidgetResponse property so that settings is
 * typed as MediaWidgetSettingsResponse.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class MediaWidgetResponse(
    override val id: String,
    override val key: String,
    override val slot: String,
    override val priority: Int,
    override val settings: MediaWidgetSettingsResponse
) : WidgetResponse(id, key, slot, priority, settings)
