/*
 * Wraps optional image file metadata under the image key and is Java Serializable.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonClass

import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ImageMetaDataResponse(
    val image: ImageFileMetaDataResponse? = null
) : Serializable
