/*
 * Wraps an optional HeroTeaser parsed from the JSON topic key.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class HeroTeaserResponse(
    val topic: HeroTeaser?
)
