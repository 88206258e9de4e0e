/*
 * Holds the optional settings of a downloads widget; every field may be null, and _hideMobile
 * overrides the parent's property.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class DownloadsWidgetSettingsResponse(
  override val _hideMobile: Boolean?,
  val _files: List<WidgetAppResponse>?,
  val _title: String?,
) : WidgetSettingsResponse(_hideMobile)
