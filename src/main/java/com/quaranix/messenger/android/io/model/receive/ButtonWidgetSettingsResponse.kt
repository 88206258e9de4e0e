package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * Settings of a button widget: its text, its link and its style class.
 */
@JsonClass(generateAdapter = true)
@Keep
data class ButtonWidgetSettingsResponse(
    override val _hideMobile: Boolean?,
    val text: String? = null,
    val _url: String? = null,
    val _button: WidgetButtonClassResponse
) : WidgetSettingsResponse(_hideMobile)
