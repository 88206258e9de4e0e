package com.quaranix.messenger.android.io.persistence.data

import com.squareup.moshi.JsonClass
import app.chat.WidgetSettings

/**
 * Every field besides hideMobile is nullable, including articleCount, so callers need their own
 * fallback count.
 */
@JsonClass(generateAdapter = true)
data class LatestWikiArticlesWidgetSettings(
    override val hideMobile: Boolean = false,
    val appId: String?,
    val senderId: String?,
    val title: String?,
    val articleCount: Int?,
) : WidgetSettings()
