/*
 * One story content block, pairing its type string with a LinkBlockDataResponse payload.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class LinkBlockResponse(
    override val type: String,
    override val data: LinkBlockDataResponse
) : StoryContentBlockResponse(type, data)
