package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

/**
 * The server's version, stored in the session so that features can check what the backend
 * supports. Only [major] is required.
 */
@JsonClass(generateAdapter = true)
@Keep
data class BackendVersion(
    val major: Int,
    val minor: Int = 0,
    val patch: Int = 0,
    val qualifier: String = ""
)
