package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

/** A web socket event telling that a message was created; [content] is the new message. */
@JsonClass(generateAdapter = true)
@Keep
class WebSocketMessageCreatedResponse(
    val content: MessageResponse? = null
) : WebSocketBaseResponse()
