package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

/** The paging of a list answer. */
@JsonClass(generateAdapter = true)
@Keep
data class PageableResponse(
    val pageNumber: Long
)
