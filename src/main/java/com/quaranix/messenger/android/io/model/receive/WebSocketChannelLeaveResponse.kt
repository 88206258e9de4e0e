/*
 * Socket message carrying one string content, also exposed through channelId; the base fields keep
 * their defaults.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
class WebSocketChannelLeaveResponse(
    var content: String
) : WebSocketBaseResponse() {
    val channelId: String get() = content
}
