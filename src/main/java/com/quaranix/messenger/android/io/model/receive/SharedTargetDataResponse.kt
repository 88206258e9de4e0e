/*
 * Moshi model for a shared item's payload: content, author, recipient and a created value, all
 * nullable.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class SharedTargetDataResponse(
    val data: SharedDataResponse?,
    val author: SenderItemResponse?,
    val recipient: SenderItemResponse?,
    val created: Long?
)
