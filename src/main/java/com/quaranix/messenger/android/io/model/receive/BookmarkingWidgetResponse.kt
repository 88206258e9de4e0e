/*
 * Bookmarking widget response whose properties all override WidgetResponse's; Moshi parses it
 * through BookmarkingWidgetResponseJsonAdapter, and Keep stops it being removed by shrinking.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class BookmarkingWidgetResponse(
  override val id: String,
  override val key: String,
  override val slot: String,
  override val priority: Int,
  override val settings: BookmarkingWidgetSettingsResponse
) : WidgetResponse(id, key, slot, priority, settings)
