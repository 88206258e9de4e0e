package com.quaranix.messenger.android.feature.widgets.viewholders

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * Response data received for a posted message.
 */
@JsonClass(generateAdapter = true)
@Keep
data class PostMessageResponse(
    val sub: String,
    val iss: String?,
    val jti: String?,
    val height: Double?
)
