/*
 * Reads and writes WebSocketResponse.CommentWebSocketResponse.Reported as a JSON object whose one
 * known key, content, holds a nullable string. fromJson skips any other key and uses mask0 to tell
 * an explicit content, null included, from a missing one. It then constructs the object directly
 * or through the cached reflective default-argument constructor. toJson mirrors this by writing
 * just content.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class WebSocketResponse_CommentWebSocketResponse_ReportedJsonAdapter(moshi: Moshi) :
    JsonAdapter<WebSocketResponse.CommentWebSocketResponse.Reported>() {
    private val options: JsonReader.Options = JsonReader.Options.of("content")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "content")

    @Volatile
    private var constructorRef: Constructor<WebSocketResponse.CommentWebSocketResponse.Reported>? =
        null

    override fun fromJson(reader: JsonReader): WebSocketResponse.CommentWebSocketResponse.Reported? {
        var content: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    content = nullableStringAdapter.fromJson(reader)
                    // ANDing with 0xfffffffe clears only bit 0, the bit Kotlin's default
                    // constructor reads for the first parameter; doing it again for a duplicate
                    // key changes nothing.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (mask0 == 0xfffffffe.toInt()) {
            return WebSocketResponse.CommentWebSocketResponse.Reported(
                content
            )
        } else {
            @Suppress("UNCHECKED_CAST") var constructorRef =
                this.constructorRef
            if (constructorRef == null) {
                constructorRef =
                    WebSocketResponse.CommentWebSocketResponse.Reported::class.java.getDeclaredConstructor(
                        String::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    )
                this.constructorRef = constructorRef
            }
            // Arguments are content (null here since the key never appeared), mask0 still -1 so
            // bit 0 asks for the parameter's default, and null for the marker slot.
            return constructorRef.newInstance(
                content,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: WebSocketResponse.CommentWebSocketResponse.Reported?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("content")
        nullableStringAdapter.toJson(writer, value.content)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 73 is the exact length: 21 characters of prefix, 51 for the type name and 1 for
        // the closing parenthesis.
        return buildString(73) {
            append("GeneratedJsonAdapter(").append("WebSocketResponse.CommentWebSocketResponse.Reported")
                .append(')')
        }
    }
}
