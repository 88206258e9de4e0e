/*
 * Holds a target's name and its params object, both required when Moshi reads it from JSON.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class TargetResponse(
    val name: String,
    val params: TargetParamsResponse
)
