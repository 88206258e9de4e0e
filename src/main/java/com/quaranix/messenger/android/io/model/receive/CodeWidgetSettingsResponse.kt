/*
 * Settings holding three nullable strings, _js_content, _css_content and _html_content, while
 * _hideMobile is passed up to WidgetSettingsResponse.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class CodeWidgetSettingsResponse(
   override val _hideMobile: Boolean?,
    val _js_content: String?,
    val _css_content: String?,
    val _html_content: String?
):WidgetSettingsResponse(
    _hideMobile= _hideMobile
)
