package com.quaranix.messenger.android.io.persistence.data

import com.squareup.moshi.JsonClass
import app.chat.WidgetSettings

/**
 * contentTranslation and isTranslationDisplayed default when absent, so a plain payload parses
 * into an untranslated state.
 */
@JsonClass(generateAdapter = true)
data class RTEWidgetSettings(
    override val hideMobile: Boolean,
    val htmlContent: String?,
    val contentTranslation: String? = null,
    val isTranslationDisplayed: Boolean = false
) : WidgetSettings()
