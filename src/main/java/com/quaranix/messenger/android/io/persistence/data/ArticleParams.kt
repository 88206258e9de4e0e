/*
 * Eight nullable string fields, all optional when decoded, so an empty JSON object yields all
 * nulls.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ArticleParams(
    val appSlug: String?,
    val senderId: String?,
    val senderSlug: String?,
    val appId: String?,
    val senderType: String?,
    val appKey: String?,
    val id: String?,
    val slug: String?,
)
