/*
 * Maps a JSON object with a single content key, a nullable string, to and from
 * WebSocketResponse.CommentWebSocketResponse.Deleted. Reading walks the keys, skips unknown ones,
 * and notes in mask0 whether content was seen. That decides between the direct constructor and the
 * default-argument one, which is looked up once by reflection and kept in constructorRef. Writing
 * emits only content.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class WebSocketResponse_CommentWebSocketResponse_DeletedJsonAdapter(moshi: Moshi) :
    JsonAdapter<WebSocketResponse.CommentWebSocketResponse.Deleted>() {
    private val options: JsonReader.Options = JsonReader.Options.of("content")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "content")

    @Volatile
    private var constructorRef: Constructor<WebSocketResponse.CommentWebSocketResponse.Deleted>? =
        null

    override fun fromJson(reader: JsonReader): WebSocketResponse.CommentWebSocketResponse.Deleted? {
        var content: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 for a name not listed there; a
            // repeated content key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    content = nullableStringAdapter.fromJson(reader)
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
            return WebSocketResponse.CommentWebSocketResponse.Deleted(
                content
            )
        } else {
            @Suppress("UNCHECKED_CAST") var constructorRef =
                this.constructorRef
            // Only reached when content was missing; the signature is the String parameter, the
            // int bitmask and the marker Kotlin appends to default-argument constructors.
            if (constructorRef == null) {
                constructorRef =
                    WebSocketResponse.CommentWebSocketResponse.Deleted::class.java.getDeclaredConstructor(
                        String::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    )
                this.constructorRef = constructorRef
            }
            return constructorRef.newInstance(
                content,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: WebSocketResponse.CommentWebSocketResponse.Deleted?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("content")
        // A null content is passed to the string adapter, which writes null; with serializeNulls
        // off, Moshi's writer then drops the content name as well.
        nullableStringAdapter.toJson(writer, value.content)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(72) {
            append("GeneratedJsonAdapter(").append("WebSocketResponse.CommentWebSocketResponse.Deleted")
                .append(')')
        }
    }
}
