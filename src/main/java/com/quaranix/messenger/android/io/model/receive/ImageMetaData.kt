/*
 * Holds optional image width, height and orientation, each null when absent from JSON.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class ImageMetaData(
    val width: Int? = null,
    val height: Int? = null,
    val orientation: Int? = null
)
