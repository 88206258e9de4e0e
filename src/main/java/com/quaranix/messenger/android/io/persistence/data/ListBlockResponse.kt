/*
 * Pairs a required type string with list block data as a story content block.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ListBlockResponse(
  override val type: String,
  override val data: ListBlockDataResponse,
) : StoryContentBlockResponse(type, data)
