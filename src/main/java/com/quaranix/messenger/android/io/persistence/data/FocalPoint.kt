package com.quaranix.messenger.android.io.persistence.data

import com.squareup.moshi.JsonClass

/** The point of an image that stays in view when the image is cropped, as fractions of its size. */
@JsonClass(generateAdapter = true)
data class FocalPoint(
    val x: Double,
    val y: Double,
)
