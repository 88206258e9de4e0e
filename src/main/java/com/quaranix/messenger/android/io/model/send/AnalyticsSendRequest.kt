/*
 * Pairs a time string with an analytics payload; both are required.
 */
package com.quaranix.messenger.android.io.model.send

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class AnalyticsSendRequest(
    val time: String,
    val payload: AnalyticsPayloadRequest
)
