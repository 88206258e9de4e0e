/*
 * A preview block: a type string and preview data, both also passed to the
 * StoryContentBlockResponse constructor.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PreviewBlockResponse(
    override val type: String,
    override val data: PreviewBlockDataResponse
) : StoryContentBlockResponse(type, data)
