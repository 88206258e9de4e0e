package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * Whether the current user follows an item for notifications.
 */
@JsonClass(generateAdapter = true)
@Keep
data class SubscriptionInfoResponse(
    val subscribed: Boolean = false
)
