/*
 * Reads and writes WebSocketBaseResponse as JSON while keeping the constructor defaults for absent
 * keys. fromJson records in a bit mask which of the three keys appeared. When all three did, it
 * calls the primary constructor. Otherwise it calls the default-argument constructor through
 * reflection, caching that constructor in constructorRef.
 */
package com.quaranix.messenger.android.io.model.receive

import app.event.ChatEventType
import app.event.EventName

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.`internal`.Util as JsonHelpers

import java.lang.reflect.Constructor

class WebSocketBaseResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WebSocketBaseResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("uid", "route", "event")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "uid")

    private val nullableSocketRouteAdapter: JsonAdapter<EventName?> =
            moshi.adapter(EventName::class.java, emptySet(), "route")

    private val nullableSocketEventAdapter: JsonAdapter<ChatEventType?> =
            moshi.adapter(ChatEventType::class.java, emptySet(), "event")

    /**
     * Volatile so that a constructor looked up on one thread is seen by others; racing threads may
     * each look it up, with equal results.
     */
    @Volatile
    private var constructorRef: Constructor<WebSocketBaseResponse>? = null

    override fun toString(): String {
        // 43 = 21 + 21 + 1 characters.
        return buildString(43) {
            append("GeneratedJsonAdapter(").append("WebSocketBaseResponse").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): WebSocketBaseResponse {
        var uid: String? = null
        var route: EventName? = null
        var event: ChatEventType? = null

        // Each cleared bit marks a parameter that was read; set bits fall back to the defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    uid = stringAdapter.fromJson(reader)
                    // An explicit JSON null for uid fails, while a missing uid falls back to the
                    // empty-string default.
                    if (uid == null) {
                        throw JsonHelpers.unexpectedNull("uid", "uid", reader)
                    }
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // A JSON null for route or event is accepted and still clears its bit.
                    route = nullableSocketRouteAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    event = nullableSocketEventAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reading all three keys leaves bits 0 to 2 cleared, giving 0xfffffff8. For
        // {"uid":"a","event":null} the mask is 0xfffffffa, so bit 1 stays set and route gets its
        // default through the reflective path.
        return if (mask0 == 0xfffffff8.toInt()) {
            WebSocketBaseResponse(uid as String, route, event)
        } else {
            val localConstructor: Constructor<WebSocketBaseResponse> = this.constructorRef
            ?: WebSocketBaseResponse::class.java.getDeclaredConstructor(String::class.java,
                EventName::class.java, ChatEventType::class.java, Int::class.javaPrimitiveType,
                JsonHelpers.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The trailing null fills the marker parameter of the default-argument constructor,
            // which uses the mask to decide which arguments to replace with defaults.
            localConstructor.newInstance(uid, route, event, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: WebSocketBaseResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uid")
        stringAdapter.toJson(writer, value_.uid)
        writer.name("route")
        nullableSocketRouteAdapter.toJson(writer, value_.route)
        writer.name("event")
        nullableSocketEventAdapter.toJson(writer, value_.event)
        writer.endObject()
    }
}
