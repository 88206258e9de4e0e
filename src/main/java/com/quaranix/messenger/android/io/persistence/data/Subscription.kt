/*
 * Holds a subscription's sender, target and target type. autoSubscribe and userId default to null
 * when JSON omits them.
 */
package com.quaranix.messenger.android.io.persistence.data

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class Subscription(
        val autoSubscribe: Boolean? = null,
        val senderId: String,
        val targetId: String,
        val targetType: String,
        val userId: String? = null
)
