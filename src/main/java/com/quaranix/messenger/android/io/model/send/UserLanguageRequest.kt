/*
 * Request body carrying one required language string that can be reassigned after creation.
 */
package com.quaranix.messenger.android.io.model.send

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class UserLanguageRequest(
  var language: String
)
