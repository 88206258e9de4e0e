/*
 * Pairs a required string key with a required integer count decoded from JSON.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class TypeResponse(
    val key: String,
    val count: Int
)
