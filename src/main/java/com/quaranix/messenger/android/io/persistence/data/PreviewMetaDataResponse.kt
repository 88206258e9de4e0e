/*
 * Link preview metadata in which title, description, url and image may each be null.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PreviewMetaDataResponse(
    val title: String?,
    val description: String?,
    val url: String?,
    val image: LinkMetaImageDateResponse?
)
