/*
 * Request body with one required status string, whose adapter Moshi generates.
 */
package com.quaranix.messenger.android.io.model.send

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class EventStatusRequest(
    val status: String,
)
