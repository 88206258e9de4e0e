package com.quaranix.messenger.android.io.persistence.data

import com.squareup.moshi.JsonClass
import app.chat.WidgetSettings

/**
 * Generated adapter; hideMobile defaults to false, articleId must appear even if null.
 */
@JsonClass(generateAdapter = true)
data class WikiArticleWidgetSettings(
    override val hideMobile: Boolean = false,
    val articleId: String?,
) : WidgetSettings()
