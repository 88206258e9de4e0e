package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * Settings of a widget that shows a video by its link.
 */
@JsonClass(generateAdapter = true)
@Keep
data class VideoWidgetSettingsResponse(
    override val _hideMobile: Boolean?,
    val _url: String? = null,
    val title: String? = null,
    val description: String? = null
) : WidgetSettingsResponse(_hideMobile)
