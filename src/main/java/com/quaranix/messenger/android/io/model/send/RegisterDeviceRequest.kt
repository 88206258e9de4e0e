/*
 * Pairs a name and token with an appType that defaults to "MESSENGER", serialized by Moshi.
 */
package com.quaranix.messenger.android.io.model.send

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class RegisterDeviceRequest(
    val name: String,
    val token: String,
    val appType: String = "MESSENGER"
)
