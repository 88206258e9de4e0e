/*
 * Payload of an image block, wrapping the file object that carries its URL.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ImageBlockDataResponse(
    val file: ImageBlockFileDataResponse
) : ContentBlockDataResponse()
