package com.quaranix.messenger.android.io.persistence.data

import com.quaranix.messenger.android.io.model.receive.WidgetAppResponse
import com.squareup.moshi.JsonClass
import app.chat.WidgetSettings

/**
 * articleCount, showTeaserImage, showTeaserText and sourceSelection are non-null and required;
 * apps, hashtagLabels and subscription flags may be null, so callers must handle absent filters.
 */
@JsonClass(generateAdapter = true)
data class LatestBlogArticleWidgetSettings(
    override val hideMobile: Boolean = false,
    val apps: List<WidgetAppResponse>?,
    val articleCount: Int,
    val showTeaserImage: Boolean,
    val sourceSelection: String,
    val onlySubscribed: Boolean?,
    val onlyAutoSubscribed: Boolean?,
    val showTeaserText: Boolean,
    val title: String?,
    val hashtagLabels: List<String>?,
) : WidgetSettings()
