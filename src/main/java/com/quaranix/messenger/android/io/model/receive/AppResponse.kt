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
    val id: String? = null,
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
    val defaultLanguage: String? = null,
    // Set only on the entries that the app itself adds to a feed (the timeline and the user
    // profile): such an entry is not a server app, and wid names the sender whose feed it shows.
    // Neither is read from or written to JSON, so the adapter leaves them at their defaults.
    @Transient val hidden: Boolean = false,
    @Transient val wid: String? = null
)
