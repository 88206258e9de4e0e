package com.quaranix.messenger.android.io.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * The preview of a web link in a post: the link itself and what the server read from the page.
 * [position] orders the previews among a post's attachments.
 */
@JsonClass(generateAdapter = true)
@Keep
data class LinkPreviewResponse(
    val url: String,
    val id: String? = null,
    val type: String? = null,
    val position: Int? = null,
    val title: String? = null,
    val description: String? = null,
    val imageUrl: String? = null,
    val faviconUrl: String? = null
)
