/*
 * Holds an image file's URL, which may be null or absent in the JSON.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ImageBlockFileDataResponse(
    val url: String?
)
