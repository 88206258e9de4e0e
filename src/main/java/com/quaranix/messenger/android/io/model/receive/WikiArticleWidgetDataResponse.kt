package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * A wiki article as a wiki widget shows it: its title and where it lives.
 */
@JsonClass(generateAdapter = true)
@Keep
data class WikiArticleWidgetDataResponse(
    val id: String,
    val title: String? = null,
    val senderId: String? = null,
    val appId: String? = null
)
