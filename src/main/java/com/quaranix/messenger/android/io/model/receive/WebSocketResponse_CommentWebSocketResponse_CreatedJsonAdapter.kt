/*
 * Converts between a JSON object holding one key, content, and
 * WebSocketResponse.CommentWebSocketResponse.Created, handing the value itself to Moshi's
 * CommentResponse adapter. fromJson records in a bitmask whether content appeared. It then builds
 * the object through the plain constructor or, when the key was absent, through Kotlin's
 * default-argument constructor, which it finds by reflection and caches in constructorRef. toJson
 * writes the same single key back.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class WebSocketResponse_CommentWebSocketResponse_CreatedJsonAdapter(moshi: Moshi) :
    JsonAdapter<WebSocketResponse.CommentWebSocketResponse.Created>() {
    private val options: JsonReader.Options = JsonReader.Options.of("content")

    private val nullableCommentResponseAdapter: JsonAdapter<CommentResponse?> =
        moshi.adapter(CommentResponse::class.java, emptySet(), "content")

    @Volatile
    private var constructorRef: Constructor<WebSocketResponse.CommentWebSocketResponse.Created>? =
        null

    override fun fromJson(reader: JsonReader): WebSocketResponse.CommentWebSocketResponse.Created? {
        var content: CommentResponse? = null
        // Bit 0 stays set until content is read; clearing it from -1 gives 0xfffffffe, the value
        // tested after the loop.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    content = nullableCommentResponseAdapter.fromJson(reader)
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
        // Example: {"content": null} yields 0xfffffffe and Created(null); {} keeps -1, so the
        // reflective call passes mask -1 and Kotlin substitutes the declared default for content.
        if (mask0 == 0xfffffffe.toInt()) {
            return WebSocketResponse.CommentWebSocketResponse.Created(
                content
            )
        } else {
            @Suppress("UNCHECKED_CAST") var constructorRef =
                this.constructorRef
            if (constructorRef == null) {
                constructorRef =
                    WebSocketResponse.CommentWebSocketResponse.Created::class.java.getDeclaredConstructor(
                        CommentResponse::class.java, Int::class.javaPrimitiveType,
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

    override fun toJson(writer: JsonWriter, value: WebSocketResponse.CommentWebSocketResponse.Created?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("content")
        nullableCommentResponseAdapter.toJson(writer, value.content)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(72) {
            append("GeneratedJsonAdapter(").append("WebSocketResponse.CommentWebSocketResponse.Created")
                .append(')')
        }
    }
}
