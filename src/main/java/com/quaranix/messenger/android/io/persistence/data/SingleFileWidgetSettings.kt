package com.quaranix.messenger.android.io.persistence.data

import com.squareup.moshi.JsonClass
import app.chat.WidgetSettings

/**
 * All hide flags, fileId and senderId are required non-null; only title may be absent, and
 * hideMobile has no default.
 */
@JsonClass(generateAdapter = true)
data class SingleFileWidgetSettings(
    override val hideMobile: Boolean,
    val hideDate: Boolean,
    val hideSender: Boolean,
    val hidePreview: Boolean,
    val hideDownload: Boolean,
    val fileId: String,
    val senderId: String,
    val title: String?,
) : WidgetSettings()
