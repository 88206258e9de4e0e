/*
 * Bookmarking widget settings: a nullable _hideMobile passed to WidgetSettingsResponse, a nullable
 * _title, and a required list of Bookmark entries.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.quaranix.messenger.android.io.persistence.data.Bookmark
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class BookmarkingWidgetSettingsResponse(
  override val _hideMobile: Boolean?,
  val _title: String?,
  val _bookmarks: List<Bookmark>
) : WidgetSettingsResponse(_hideMobile)
