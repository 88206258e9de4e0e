package com.quaranix.messenger.android.io.persistence.data

import com.squareup.moshi.JsonClass
import app.chat.WidgetSettings

/**
 * hideMobile and calloutScreen are required; an unknown calloutScreen value fails enum parsing.
 */
@JsonClass(generateAdapter = true)
data class CalloutWidgetSettings(
    override val hideMobile: Boolean,
    val text: String?,
    val calloutScreen: CalloutAlertType,
) : WidgetSettings()
