/*
 * Models one container item whose status string and target data may each be missing or null.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
public data class TargetContainerItemResponse(
  public val targetStatus: String?,
  public val targetData: TargetDataResponse?,
)
