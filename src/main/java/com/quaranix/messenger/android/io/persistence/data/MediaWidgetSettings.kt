package com.quaranix.messenger.android.io.persistence.data

import com.quaranix.messenger.android.io.model.receive.WidgetMediaAlbumResponse
import com.squareup.moshi.JsonClass
import app.chat.WidgetSettings

/**
 * album and media are both required and non-null; hideMobile has no default, so all three must
 * appear.
 */
@JsonClass(generateAdapter = true)
data class MediaWidgetSettings(
    override val hideMobile: Boolean,
    val album: WidgetMediaAlbumResponse,
    val media: List<WidgetMediaAlbumItemResponse>,
) : WidgetSettings()
