/*
 * Pairs an entity's id with its typeName; both fields are required and non-null.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class EntityIdResponse(
  val id: String,
  val typeName: String
)
