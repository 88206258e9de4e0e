/*
 * A paragraph block: a type string plus paragraph data, both handed to the
 * StoryContentBlockResponse constructor.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ParagraphBlockResponse(
    override val type: String,
    override val data: ParagraphBlockDataResponse
) : StoryContentBlockResponse(type, data)
