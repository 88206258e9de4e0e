/*
 * Holds a sender target's name and parameters; both are nullable.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class SenderTarget(
  @Json(name = "name") val name: String?,
  @Json(name = "params") val params: SenderTargetParams?
  )
