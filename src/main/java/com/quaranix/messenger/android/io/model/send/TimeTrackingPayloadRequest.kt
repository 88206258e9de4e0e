/*
 * Carries three non-null strings, from, to and client, nested as a payload.
 */
package com.quaranix.messenger.android.io.model.send

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class TimeTrackingPayloadRequest(val from: String, val to: String, val client: String)
