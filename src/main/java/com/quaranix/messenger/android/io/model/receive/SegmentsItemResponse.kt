/*
 * Holds a segment's id, type and name, all required strings decoded from JSON.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class SegmentsItemResponse(
    val id: String,
    val type: String,
    val name: String
)
