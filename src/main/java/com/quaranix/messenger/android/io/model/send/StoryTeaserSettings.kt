/*
 * Holds an optional title and excerpt, either of which may be null.
 */
package com.quaranix.messenger.android.io.model.send

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class StoryTeaserSettings(
    val title: String?,
    val excerpt: String?
)
