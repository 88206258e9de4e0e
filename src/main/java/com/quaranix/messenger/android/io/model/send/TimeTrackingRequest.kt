package com.quaranix.messenger.android.io.model.send

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * Moshi generates the adapter below; payload is a nested object that has its own adapter.
 */
@JsonClass(generateAdapter = true)
@Keep
data class TimeTrackingRequest(val time: String, val payload: TimeTrackingPayloadRequest)
