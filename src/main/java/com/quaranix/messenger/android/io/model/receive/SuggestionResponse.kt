package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * @property text suggested text
 */
@Keep
@JsonClass(generateAdapter = true)
public data class SuggestionResponse(
  public val text: String?,
)
