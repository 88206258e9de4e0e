/*
 * Describes an entry point; id, name and url are required, while description, height and origin
 * may be null.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class EntryPointResponse(
  val id: String,
  val name: String,
  val description: String?,
  val height: String?,
  val url: String,
  val origin: List<String>?,
)
