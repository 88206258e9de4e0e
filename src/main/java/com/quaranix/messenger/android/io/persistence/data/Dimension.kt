package com.quaranix.messenger.android.io.persistence.data

import com.squareup.moshi.JsonClass

/** The width and height of an image or media block. */
@JsonClass(generateAdapter = true)
data class Dimension(
    val width: Double,
    val height: Double,
)
