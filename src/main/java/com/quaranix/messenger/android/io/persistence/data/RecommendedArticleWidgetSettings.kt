package com.quaranix.messenger.android.io.persistence.data

import com.squareup.moshi.JsonClass
import app.chat.WidgetSettings

/**
 * articleCount and both teaser flags are required; layout and title may be null, hideMobile
 * defaults to false.
 */
@JsonClass(generateAdapter = true)
data class RecommendedArticleWidgetSettings(
    override val hideMobile: Boolean = false,
    val articleCount: Int,
    val showTeaserText: Boolean,
    val showTeaserImage: Boolean,
    val layout: String?,
    val title: String?,
) : WidgetSettings()
