/*
 * Describes one analytics record for Moshi; every field is required except context, and client
 * defaults to mobile-app-android.
 */
package com.quaranix.messenger.android.io.model.send

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class AnalyticsPayloadRequest(
    val entityId: String,
    val entityType: AnalyticsEventType,
    val context: String?,
    val from: String,
    val to: String,
    val sessionId: String,
    val client: String = "mobile-app-android"
)
