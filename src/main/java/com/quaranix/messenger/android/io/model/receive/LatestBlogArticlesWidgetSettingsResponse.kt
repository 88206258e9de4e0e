package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * Settings of a widget that lists the latest blog articles of some apps.
 */
@JsonClass(generateAdapter = true)
@Keep
data class LatestBlogArticlesWidgetSettingsResponse(
    override val _hideMobile: Boolean?,
    val _app: List<WidgetAppResponse>? = null,
    val _articleCount: Int? = null,
    val _showTeaserImage: Boolean? = null,
    val _sourceSelection: String? = null,
    val _onlySubscribed: Boolean? = null,
    val _onlyAutoSubscribed: Boolean? = null,
    val _showTeaserText: Boolean? = null,
    val _title: String? = null,
    val _hashtagLabels: List<String>? = null
) : WidgetSettingsResponse(_hideMobile)
