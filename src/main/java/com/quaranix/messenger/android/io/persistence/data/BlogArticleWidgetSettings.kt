package com.quaranix.messenger.android.io.persistence.data

import com.squareup.moshi.JsonClass
import app.chat.WidgetSettings

/**
 * Moshi-generated adapter; a missing hideMobile falls back to false, but articleId must be
 * present, even as null.
 */
@JsonClass(generateAdapter = true)
data class BlogArticleWidgetSettings(
    override val hideMobile: Boolean = false,
    val articleId: String?,
) : WidgetSettings()
