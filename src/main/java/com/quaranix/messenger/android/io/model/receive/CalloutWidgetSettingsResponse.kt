/*
 * Data class with a nullable hide flag, nullable markdown text and a required callout; it passes
 * _hideMobile and null to its superclass.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
public data class CalloutWidgetSettingsResponse(
    public override val _hideMobile: Boolean?,
    public val md_text: String?,
    public val _callout: WidgetCallOutClassResponse,
) : WidgetSettingsResponse(_hideMobile, null)
