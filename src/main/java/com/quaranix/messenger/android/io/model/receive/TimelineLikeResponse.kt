package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * A like event from the web socket: who liked or unliked ([created] is false for an unlike) which
 * target, and the target's like count afterwards.
 */
@JsonClass(generateAdapter = true)
@Keep
data class TimelineLikeResponse(
    val target: EntityIdResponse,
    val sender: EntityIdResponse,
    val created: Boolean,
    val count: Int
)
