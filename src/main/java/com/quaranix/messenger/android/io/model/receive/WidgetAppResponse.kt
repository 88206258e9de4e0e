/*
 * Describes a widget app; id and senderId are required, while name and title default to null when
 * absent.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class WidgetAppResponse(
  val id: String,
  val name: String? = null,
  val title: String? = null,
  val senderId: String
)
