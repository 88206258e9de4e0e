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
) {
    /**
     * An app that a feed screen adds on its own (the timeline, the user's profile, the
     * notifications), not one the server sent: it has no id, and [wid] is the sender it is shown for.
     */
    constructor(key: String, hidden: Boolean = false, wid: String? = null) :
        this(id = null, key = key, senderId = wid) {
        this.hidden = hidden
        this.wid = wid
    }

    /** Set on the apps a feed screen adds on its own; kept out of equality, copies and the JSON. */
    var hidden: Boolean = false
        private set

    /** The sender an app that a feed screen adds is shown for. */
    var wid: String? = null
        private set
}
