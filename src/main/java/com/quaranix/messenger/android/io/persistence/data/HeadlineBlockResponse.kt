/*
 * Holds one story content block: a type string plus a required HeadlineBlockDataResponse payload.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class HeadlineBlockResponse(
    override val type: String,
    override val data: HeadlineBlockDataResponse
) : StoryContentBlockResponse(type, data)
