package com.quaranix.messenger.android.io.persistence.data

import com.squareup.moshi.JsonClass
import app.chat.WidgetSettings

/**
 * Generated adapter; bookmarks is non-null, so a missing or null list fails parsing rather than
 * yielding empty.
 */
@JsonClass(generateAdapter = true)
data class BookmarkingWidgetSettings(
    override val hideMobile: Boolean = false,
    val title: String?,
    val bookmarks: List<BookmarkItem>,
) : WidgetSettings()
