package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * Settings of a widget that shows one file; only the file and its sender are required.
 */
@JsonClass(generateAdapter = true)
@Keep
data class SingleFileWidgetSettingsResponse(
    override val _hideMobile: Boolean?,
    val _hideDate: Boolean?,
    val _hideSender: Boolean?,
    val _hidePreview: Boolean?,
    val _hideDownload: Boolean?,
    val _fileId: String,
    val _senderId: String,
    val title: String?
) : WidgetSettingsResponse(_hideMobile)
