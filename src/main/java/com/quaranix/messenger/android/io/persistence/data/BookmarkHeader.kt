/*
 * Names a bookmark's target by id and type; only targetId and targetType have no default.
 */
package com.quaranix.messenger.android.io.persistence.data

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class BookmarkHeader(val note: String? = null, val targetId: String, val targetType: String, val userId: String? = null)
