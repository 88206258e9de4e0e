package com.quaranix.messenger.android.io.persistence.data

import com.squareup.moshi.JsonClass
import app.chat.WidgetSettings

/**
 * Generated adapter; hideMobile defaults to false, text must be present though nullable.
 */
@JsonClass(generateAdapter = true)
data class TextWidgetSettings(
    override val hideMobile: Boolean = false,
    val text: String?,
) : WidgetSettings()
