package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * The arguments that fill in a notification's text, in order.
 */
@JsonClass(generateAdapter = true)
@Keep
data class NotificationMessageArgumentsResponse(
    val s1: String? = null,
    val s2: String? = null,
    val s3: String? = null,
    val s4: String? = null
)
