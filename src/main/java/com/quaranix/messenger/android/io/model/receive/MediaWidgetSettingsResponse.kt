/*
 * Carries a media widget's parsed settings and hands the optional hide flag to
 * WidgetSettingsResponse; Moshi uses a generated adapter for it.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
public data class MediaWidgetSettingsResponse(
  public override val _hideMobile: Boolean?,
  public val album: WidgetMediaAlbumResponse,
  public val _media: List<WidgetMediaFileResponse>
) : WidgetSettingsResponse(_hideMobile = _hideMobile)
