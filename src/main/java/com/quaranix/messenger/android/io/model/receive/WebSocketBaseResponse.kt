/*
 * Base shape for socket messages: an id plus an optional route and event, each with a default.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep

import app.event.ChatEventType
import app.event.EventName

import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
open class WebSocketBaseResponse(
    val uid: String = "",
    val route: EventName? = null,
    val event: ChatEventType? = null
)
