package com.quaranix.messenger.android.io.persistence.data

import com.squareup.moshi.JsonClass
import app.chat.WidgetSettings

/**
 * Generated adapter; only hideMobile may be omitted, text must appear even if null.
 */
@JsonClass(generateAdapter = true)
data class DividerWidgetSettings(
    override val hideMobile: Boolean = false,
    val text: String?,
) : WidgetSettings()
