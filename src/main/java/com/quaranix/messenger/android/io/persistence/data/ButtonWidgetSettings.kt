package com.quaranix.messenger.android.io.persistence.data

import com.squareup.moshi.JsonClass
import app.chat.WidgetSettings

/**
 * Unlike most settings here, hideMobile has no default, so JSON without it fails to parse.
 */
@JsonClass(generateAdapter = true)
data class ButtonWidgetSettings(
    override val hideMobile: Boolean,
    val text: String?,
    val url: String?,
    val buttonType: ButtonType,
) : WidgetSettings()
