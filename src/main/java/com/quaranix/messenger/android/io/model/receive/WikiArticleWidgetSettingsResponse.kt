/*
 * Moshi-decoded settings for a wiki article widget: an optional article id plus _hideMobile,
 * passed to WidgetSettingsResponse.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class WikiArticleWidgetSettingsResponse(
    override val _hideMobile: Boolean?,
    val _articleId: String?,
) : WidgetSettingsResponse(_hideMobile)
