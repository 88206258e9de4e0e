package com.quaranix.messenger.android.io.persistence.data

import com.quaranix.messenger.android.io.model.receive.WidgetAppResponse
import com.squareup.moshi.JsonClass
import app.chat.WidgetSettings

/**
 * filesCount is a required non-null Int while app may be null, so a count can exist without a
 * source app.
 */
@JsonClass(generateAdapter = true)
data class LatestFilesWidgetSettings(
    override val hideMobile: Boolean = false,
    val app: WidgetAppResponse?,
    val filesCount: Int,
    val title: String?,
) : WidgetSettings()
