/*
 * An immutable app entry read and written by its Moshi adapter. Id, key and both timestamps are
 * required, and the other five fields are optional.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.quaranix.messenger.android.io.model.receive.AppSettingsResponse
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AppTimelineData(
    val id: String,
    val created: Long,
    val modified: Long,
    val key: String,
    @JvmField val name: String?,
    val displayName: String?,
    val senderId: String?,
    val slug: String?,
    val settings: AppSettingsResponse?,
)
