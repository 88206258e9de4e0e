package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonClass

/**
 * This data model is to deserialize moshi to kotlin for author creating a notification.
 */
@JsonClass(generateAdapter = true)
data class NotificationAuthorResponse(
    val id: String,
    val displayName: String,
    val displayNameInitials: String,
    val slug: String,
    val color: String,
    val imageUrls: ImageUrls
)
