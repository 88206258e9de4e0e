package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * One hit of the global search, of any type: typeName says which ("page", "workspace", "event",
 * "timeline-item", "blog-article", "wiki-article", "file"). Only id is required. displayName is
 * a sender's or event's name and an article's or file's title; sender is the page, workspace or
 * user the hit belongs to; appId and parentId place an article or a file in its app or folder.
 */
@Keep
@JsonClass(generateAdapter = true)
data class SearchResultEntityResponse(
    val id: String,
    val typeName: String? = null,
    val slug: String? = null,
    val displayName: String? = null,
    val displayNameInitials: String? = null,
    val imageUrls: ImageUrls? = null,
    val description: String? = null,
    val modified: Long? = null,
    val sender: SenderItemResponse? = null,
    val senderId: String? = null,
    val appId: String? = null,
    val parentId: String? = null,
)
