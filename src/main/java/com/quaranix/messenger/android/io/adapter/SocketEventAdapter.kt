/*
 * Moshi reads event strings into ChatEventType through the LOOKUP registry and writes them back as
 * the constant's value.
 */
package com.quaranix.messenger.android.io.adapter

import androidx.annotation.Keep
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import app.event.ChatEventType

@Keep
class SocketEventAdapter {
    @FromJson
    fun fromJson(json: String): ChatEventType? = try {
        // An IllegalArgumentException from the lookup is caught, so an unrecognised event string
        // reads as null.
        ChatEventType.LOOKUP.map.fromValue(json) as ChatEventType
    } catch (e: IllegalArgumentException) {
        null
    }

    @ToJson
    fun toJson(event: ChatEventType?): String? = event?.value
}
