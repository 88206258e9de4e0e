/*
 * Holds a comment target's id and TargetTypeEnum type; Moshi generates its adapter.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class CommentTargetResponse(
    val id: String,
    val typeName: TargetTypeEnum,
)
