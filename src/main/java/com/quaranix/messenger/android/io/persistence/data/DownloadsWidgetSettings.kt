package com.quaranix.messenger.android.io.persistence.data

import com.squareup.moshi.JsonClass
import app.chat.WidgetSettings

/**
 * files is a var, so the list can be replaced after parsing; it may be null.
 */
@JsonClass(generateAdapter = true)
data class DownloadsWidgetSettings(
    override val hideMobile: Boolean = false,
    var files: List<WidgetDownloadsFileResponse>?,
    val title: String?,
) : WidgetSettings()
