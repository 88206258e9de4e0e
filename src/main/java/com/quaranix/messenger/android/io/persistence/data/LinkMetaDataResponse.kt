/*
 * Holds a link's optional title, description and image as content block data.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LinkMetaDataResponse(
  val title: String?,
  val description: String?,
  val image: LinkMetaImageDateResponse?,
) : ContentBlockDataResponse()
