package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

/** A short-lived signed token, as used for plugins and magic links. */
@JsonClass(generateAdapter = true)
@Keep
data class JwtResponse(
    val token: String?
)
