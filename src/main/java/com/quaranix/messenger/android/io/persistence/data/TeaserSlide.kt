package com.quaranix.messenger.android.io.persistence.data

import com.squareup.moshi.JsonClass

/**
 * One slide of a teaser: a teaser widget's slide (url, image, newTab, headline, taken from its
 * TeaserSlideResponse) or a hero teaser's slide, whose image is fetched by imageId and
 * imageContentType and which may add a subline and an alt text. Every key is optional.
 */
@JsonClass(generateAdapter = true)
data class TeaserSlide(
    val url: String? = null,
    val image: String? = null,
    val newTab: Boolean? = null,
    val headline: String? = null,
    val subline: String? = null,
    val imageId: String? = null,
    val imageContentType: String? = null,
    val alt: String? = null,
)
