package com.quaranix.messenger.android.io.persistence.data

import com.squareup.moshi.JsonClass
import app.chat.WidgetSettings

/**
 * text is non-null, so a null or missing headline text fails parsing.
 */
@JsonClass(generateAdapter = true)
data class HeadlineWidgetSettings(
    override val hideMobile: Boolean = false,
    val text: String,
    val size: HeadlineTextSize,
) : WidgetSettings()
