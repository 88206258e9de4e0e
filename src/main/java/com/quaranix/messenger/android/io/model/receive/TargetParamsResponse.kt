/*
 * Holds the ids read for a target's parameters; only parentId may be null or absent.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class TargetParamsResponse(
    val id: String, val senderId: String, val libraryId: String, val parentId: String?
)
