package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

/** A category of a community or page. */
@JsonClass(generateAdapter = true)
@Keep
data class Category(
    val id: String?,
    val name: String?
)
