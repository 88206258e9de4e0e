package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * Settings of a teaser widget: the slides and how they are shown.
 */
@JsonClass(generateAdapter = true)
@Keep
data class TeaserWidgetSettingsResponse(
    override val _hideMobile: Boolean?,
    val _format: String? = null,
    val _imageHeight: Int? = null,
    val _autoplayDelay: Double? = null,
    val slides: List<TeaserSlideResponse>? = null
) : WidgetSettingsResponse(_hideMobile)
