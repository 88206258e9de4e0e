/*
 * Album details with an optional title, description and location, all read from JSON.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class WidgetMediaAlbumResponse(
    val title: String?,
    val description: String?,
    val location: String?
)
