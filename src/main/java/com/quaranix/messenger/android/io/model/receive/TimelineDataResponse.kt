/*
 * Carries a timeline message and its edited flag, both nullable, with defaults "" and false.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import java.io.Serializable

@Keep
@JsonClass(generateAdapter = true)
public data class TimelineDataResponse(
  public val message: String? = "",
  public val edited: Boolean? = false,
) : Serializable
