/*
 * Holds a bookmark's url and optional title for Moshi; @Keep keeps shrinking from removing it.
 */
package com.quaranix.messenger.android.io.persistence.data

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class Bookmark(val url: String, val title: String?)
