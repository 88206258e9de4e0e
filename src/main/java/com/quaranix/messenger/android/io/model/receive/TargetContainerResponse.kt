package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * What a bookmark points at: the bookmarked item and, for a shared item, the share.
 */
@JsonClass(generateAdapter = true)
@Keep
data class TargetContainerResponse(
    val item: TargetContainerItemResponse?,
    val share: SharedContainerItemResponse?
)
