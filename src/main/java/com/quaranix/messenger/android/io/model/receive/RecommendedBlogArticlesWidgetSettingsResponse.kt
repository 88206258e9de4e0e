package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * Settings of a widget that shows suggested blog articles.
 */
@JsonClass(generateAdapter = true)
@Keep
data class RecommendedBlogArticlesWidgetSettingsResponse(
    override val _hideMobile: Boolean?,
    val _articleCount: Int? = null,
    val _showTeaserImage: Boolean? = null,
    val _showTeaserText: Boolean? = null,
    val _layout: String? = null,
    val _title: String? = null
) : WidgetSettingsResponse(_hideMobile)
