package com.quaranix.messenger.android.io.persistence.data

import com.squareup.moshi.JsonClass
import app.chat.WidgetSettings

/**
 * format, autoPlayDelay and slides are required; imageHeight may be null, so layout cannot rely on
 * a fixed height.
 */
@JsonClass(generateAdapter = true)
data class TeaserWidgetSettings(
    override val hideMobile: Boolean = false,
    val format: String,
    val imageHeight: Int?,
    val autoPlayDelay: Double,
    val slides: List<TeaserSlideResponse>,
) : WidgetSettings()
