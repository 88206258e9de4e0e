/*
 * Payload of a link block: the link string plus its required metadata object.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class LinkBlockDataResponse(
    val link: String,
    val meta: LinkMetaDataResponse
) : ContentBlockDataResponse()
