/*
 * Data of a preview block, carrying one required meta object of preview details.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PreviewBlockDataResponse(
    val meta: PreviewMetaDataResponse
) : ContentBlockDataResponse()
