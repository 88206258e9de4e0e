package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * An app of a page or community (blog, wiki, documents, ...), with the sender it belongs to, the
 * user's permissions in it and its settings.
 */
@JsonClass(generateAdapter = true)
@Keep
data class AppResponse(
    val id: String?,
    val key: String,
    val displayName: String? = null,
    val slug: String? = null,
    val typeName: String? = null,
    val active: Boolean = false,
    val senderId: String? = null,
    val senderSlug: String? = null,
    val senderType: String? = null,
    val senderName: String? = null,
    val rootFolderId: String? = null,
    val _permissions: AppPermissionResponse? = null,
    val group: String? = null,
    val settings: AppSettingsResponse? = null,
    val defaultLanguage: String? = null
)
