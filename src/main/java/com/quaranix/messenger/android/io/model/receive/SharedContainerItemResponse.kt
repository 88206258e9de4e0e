/*
 * Moshi model for one shared container entry whose only property, targetData, may be null.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class SharedContainerItemResponse(
    val targetData: SharedTargetDataResponse?
)
