/*
 * Settings for an RTE widget: an optional _hideMobile flag, passed on to WidgetSettingsResponse,
 * and optional html_content.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class RTEWidgetSettingsResponse (
    override val _hideMobile: Boolean?,
    val html_content: String?
) : WidgetSettingsResponse(_hideMobile = _hideMobile)
