package com.quaranix.messenger.android.io.persistence.data

import com.squareup.moshi.JsonClass
import app.chat.WidgetSettings

/**
 * url, title and description are all nullable, so a video entry can lack its source.
 */
@JsonClass(generateAdapter = true)
data class VideoWidgetSettings(
    override val hideMobile: Boolean = false,
    val url: String?,
    val title: String?,
    val description: String?,
) : WidgetSettings()
