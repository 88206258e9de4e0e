/*
 * Iframe widget settings model in which every field is nullable; _hideMobile is passed to the
 * shared settings base.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class IFrameWidgetSettingsResponse(
    override val _hideMobile: Boolean?,
    val url: String?,
    val height: Int?,
    val scrolling: Boolean?,
) : WidgetSettingsResponse(_hideMobile)
