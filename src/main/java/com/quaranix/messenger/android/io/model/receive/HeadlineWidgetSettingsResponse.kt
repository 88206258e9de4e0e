/*
 * Headline widget settings from JSON: optional text, a required headline, and a nullable
 * _hideMobile flag passed to WidgetSettingsResponse.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class HeadlineWidgetSettingsResponse(
    override val _hideMobile: Boolean?,
    val text: String?,
    val _headline: HeadlineResponse
) : WidgetSettingsResponse(_hideMobile)
