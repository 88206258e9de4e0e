package com.quaranix.messenger.android.io.persistence.data

import com.squareup.moshi.JsonClass

/**
 * The teaser image of a timeline item or a featured post; url is where the image is loaded from.
 */
@JsonClass(generateAdapter = true)
data class TeaserMedia(
    val url: String? = null,
)
