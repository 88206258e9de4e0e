/*
 * Holds a text widget's optional settings, passing _hideMobile and null up to
 * WidgetSettingsResponse.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
public data class TextWidgetSettingsResponse(
  public override val _hideMobile: Boolean?,
  public val md_text: String?,
) : WidgetSettingsResponse(
      _hideMobile,
      null,
)
