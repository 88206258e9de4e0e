/*
 * Hero teaser topic from JSON: a required id, an optional top slide, a slide list that defaults to
 * empty, and optional title and lastModified.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.quaranix.messenger.android.io.persistence.data.TeaserSlide
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class HeroTeaser(
    val id: String,
    val topTeaser: TeaserSlide?,
    val teasers: List<TeaserSlide> = listOf(),
    val title: String?,
    val lastModified: String?
)
