package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * Settings of a divider widget, with an optional text on the line.
 */
@JsonClass(generateAdapter = true)
@Keep
data class DividerWidgetSettingsResponse(
    override val _hideMobile: Boolean?,
    val text: String? = null
) : WidgetSettingsResponse(_hideMobile)
