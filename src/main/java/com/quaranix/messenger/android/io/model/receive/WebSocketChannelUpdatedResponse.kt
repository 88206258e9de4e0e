/*
 * Socket message whose content wraps a messageChannel; channelResponse reads through that wrapper,
 * and the base fields keep their defaults.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
class WebSocketChannelUpdatedResponse(
    var content: NestedContent
) : WebSocketBaseResponse() {
    val channelResponse: ChannelResponse get() = content.messageChannel

    @Keep
    @JsonClass(generateAdapter = true)
    class NestedContent(
        var messageChannel: ChannelResponse
    )
}
