/*
 * One bookmark with four required strings: its own id, the target's id and type, and the user's
 * id.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class BookmarkResponse(
    val id: String,
    val targetId: String,
    val targetType: String,
    val userId: String
)
