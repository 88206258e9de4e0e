package com.quaranix.messenger.android.io.persistence.data

import com.squareup.moshi.JsonClass
import app.chat.WidgetSettings

/**
 * Each of the three content fields may be null independently; hideMobile has no default.
 */
@JsonClass(generateAdapter = true)
data class CodeWidgetSettings(
    override val hideMobile: Boolean,
    val jsContent: String?,
    val cssContent: String?,
    val htmlContent: String?,
) : WidgetSettings()
