/*
 * Turns a JSON object with the single key content into
 * WebSocketResponse.CommentWebSocketResponse.Updated and back, relying on Moshi's CommentResponse
 * adapter for the nested value. On reads, mask0 records whether content arrived. If it did, the
 * constructor is called directly; otherwise a default-argument constructor, obtained once by
 * reflection and stored in constructorRef, fills the gap. Writes emit content only.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class WebSocketResponse_CommentWebSocketResponse_UpdatedJsonAdapter(moshi: Moshi) :
    JsonAdapter<WebSocketResponse.CommentWebSocketResponse.Updated>() {
    private val options: JsonReader.Options = JsonReader.Options.of("content")

    private val nullableCommentResponseAdapter: JsonAdapter<CommentResponse?> =
        moshi.adapter(CommentResponse::class.java, emptySet(), "content")

    @Volatile
    private var constructorRef: Constructor<WebSocketResponse.CommentWebSocketResponse.Updated>? =
        null

    override fun fromJson(reader: JsonReader): WebSocketResponse.CommentWebSocketResponse.Updated? {
        var content: CommentResponse? = null
        var mask0 = -1
        reader.beginObject()
        // The loop ends when the object has no more names; endObject then checks for the closing
        // brace before anything is built.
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
        // Equality means content was read at least once; any other value here is -1, since no
        // other bit is ever cleared.
        if (mask0 == 0xfffffffe.toInt()) {
            return WebSocketResponse.CommentWebSocketResponse.Updated(
                content
            )
        } else {
            @Suppress("UNCHECKED_CAST") var constructorRef =
                this.constructorRef
            if (constructorRef == null) {
                constructorRef =
                    WebSocketResponse.CommentWebSocketResponse.Updated::class.java.getDeclaredConstructor(
                        CommentResponse::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    )
                // The cached handle lets later reads without content skip getDeclaredConstructor.
                this.constructorRef = constructorRef
            }
            return constructorRef.newInstance(
                content,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: WebSocketResponse.CommentWebSocketResponse.Updated?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("content")
        // value.content may be null; the nested adapter then writes null, and whether the content
        // name survives depends on the writer's serializeNulls setting.
        nullableCommentResponseAdapter.toJson(writer, value.content)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(72) {
            append("GeneratedJsonAdapter(").append("WebSocketResponse.CommentWebSocketResponse.Updated")
                .append(')')
        }
    }
}
