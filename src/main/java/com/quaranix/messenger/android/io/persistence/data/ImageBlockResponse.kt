/*
 * One story content block, pairing its type string with an ImageBlockDataResponse payload.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ImageBlockResponse(
    override val type: String,
    override val data: ImageBlockDataResponse
) : StoryContentBlockResponse(type, data)
