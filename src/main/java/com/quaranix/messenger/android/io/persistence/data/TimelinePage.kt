package com.quaranix.messenger.android.io.persistence.data

import com.quaranix.messenger.android.io.model.receive.ImageUrls
import com.squareup.moshi.JsonClass

/**
 * A page or workspace that a timeline item was shared into, with what its header shows;
 * [target] opens it, [url] is its subscription link.
 */
@JsonClass(generateAdapter = true)
data class TimelinePage(
    @JvmField val id: String,
    @JvmField val name: String?,
    @JvmField val description: String?,
    @JvmField val color: String?,
    @JvmField val initials: String?,
    @JvmField val imageUrls: ImageUrls?,
    @JvmField val isPublic: Boolean,
    @JvmField val memberCount: Int,
    @JvmField val url: String?,
    @JvmField val target: ArticleTarget?,
)
