package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * The "_permissions" object of an item: what the current user may do with it. Every flag is
 * optional; a missing flag reads as null and callers treat it as not allowed.
 */
@JsonClass(generateAdapter = true)
@Keep
data class PermissionsResponse(
    val edit: Boolean? = null,
    val like: Boolean? = null,
    val share: Boolean? = null,
    val comment: Boolean? = null,
    val delete: Boolean? = null,
    val actAsSender: Boolean? = null,
    val accessOriginalAuthor: Boolean? = null,
    val sticky: Boolean? = null,
    val createPost: Boolean? = null,
    val manage: Boolean? = null
) : java.io.Serializable
