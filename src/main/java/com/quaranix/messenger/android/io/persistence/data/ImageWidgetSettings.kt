package com.quaranix.messenger.android.io.persistence.data

import com.squareup.moshi.JsonClass
import app.chat.WidgetSettings

/**
 * width and height are vars defaulting to null, so they may be absent in JSON and set later.
 */
@JsonClass(generateAdapter = true)
data class ImageWidgetSettings(
    override val hideMobile: Boolean = false,
    val imageId: String?,
    val imageSenderId: String?,
    val url: String?,
    var width: Float? = null,
    var height: Float? = null,
    val linkTarget: Boolean?,
) : WidgetSettings()
