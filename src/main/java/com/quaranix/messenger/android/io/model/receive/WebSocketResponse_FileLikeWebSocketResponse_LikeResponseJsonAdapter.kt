/*
 * Converts a JSON object with one recognised key, content, to and from
 * WebSocketResponse.FileLikeWebSocketResponse.LikeResponse, whose content is a
 * TimelineLikeResponse handled by Moshi's adapter for that type. Reading skips unrecognised keys
 * and tracks in mask0 whether content was present. It then picks either the direct constructor or
 * a cached reflective default-argument constructor. Writing produces the single content key.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class WebSocketResponse_FileLikeWebSocketResponse_LikeResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<WebSocketResponse.FileLikeWebSocketResponse.LikeResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("content")

    private val nullableTimelineLikeResponseAdapter: JsonAdapter<TimelineLikeResponse?> =
        moshi.adapter(TimelineLikeResponse::class.java, emptySet(), "content")

    /**
     * Null until the first object lacking content; later reads reuse it.
     */
    @Volatile
    private var constructorRef: Constructor<WebSocketResponse.FileLikeWebSocketResponse.LikeResponse>? =
        null

    override fun fromJson(reader: JsonReader): WebSocketResponse.FileLikeWebSocketResponse.LikeResponse? {
        var content: TimelineLikeResponse? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    content = nullableTimelineLikeResponseAdapter.fromJson(reader)
                    // Marks content as supplied even when its value is JSON null, so null is kept
                    // rather than replaced by the default.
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
            return WebSocketResponse.FileLikeWebSocketResponse.LikeResponse(
                content
            )
        } else {
            @Suppress("UNCHECKED_CAST") var constructorRef =
                this.constructorRef
            if (constructorRef == null) {
                constructorRef =
                    WebSocketResponse.FileLikeWebSocketResponse.LikeResponse::class.java.getDeclaredConstructor(
                        TimelineLikeResponse::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    )
                this.constructorRef = constructorRef
            }
            // Example: {"other": 1} skips other, leaves mask0 at -1, and calls newInstance(null,
            // -1, null), letting Kotlin fill content with its declared default.
            return constructorRef.newInstance(
                content,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: WebSocketResponse.FileLikeWebSocketResponse.LikeResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("content")
        nullableTimelineLikeResponseAdapter.toJson(writer, value.content)
        writer.endObject()
    }

    override fun toString(): String {
        // 78 matches the result length: 21 for the prefix, 56 for the type name, 1 for the closing
        // parenthesis.
        return buildString(78) {
            append("GeneratedJsonAdapter(").append("WebSocketResponse.FileLikeWebSocketResponse.LikeResponse")
                .append(')')
        }
    }
}
