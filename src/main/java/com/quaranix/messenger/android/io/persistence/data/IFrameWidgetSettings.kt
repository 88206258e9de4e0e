package com.quaranix.messenger.android.io.persistence.data

import com.squareup.moshi.JsonClass
import app.chat.WidgetSettings

/**
 * height and scrolling are nullable, so absence must be handled by callers; hideMobile is
 * required.
 */
@JsonClass(generateAdapter = true)
data class IFrameWidgetSettings(
    override val hideMobile: Boolean,
    val url: String?,
    val height: Int?,
    val scrolling: Boolean?,
) : WidgetSettings()
