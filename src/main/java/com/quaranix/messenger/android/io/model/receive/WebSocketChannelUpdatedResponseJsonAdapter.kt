/*
 * Reads and writes WebSocketChannelUpdatedResponse as a JSON object with a single content key. The
 * value is decoded by the adapter Moshi supplies for NestedContent, which in turn holds
 * messageChannel. fromJson rejects a null or missing content and skips other keys, so uid, route
 * and event keep the base defaults. toJson writes content only.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.`internal`.Util as JsonHelpers

class WebSocketChannelUpdatedResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WebSocketChannelUpdatedResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("content")

    private val nestedContentAdapter: JsonAdapter<WebSocketChannelUpdatedResponse.NestedContent> = moshi.adapter(
        WebSocketChannelUpdatedResponse.NestedContent::class.java, emptySet(), "content")

    override fun toString(): String {
        // 53 = 21 + 31 + 1 characters.
        return buildString(53) {
            append("GeneratedJsonAdapter(").append("WebSocketChannelUpdatedResponse").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): WebSocketChannelUpdatedResponse {
        var content: WebSocketChannelUpdatedResponse.NestedContent? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    content = nestedContentAdapter.fromJson(reader)
                    // The response cannot be built without a nested object, so a null result from
                    // the nested adapter is rejected at once.
                    if (content == null) {
                        throw JsonHelpers.unexpectedNull("content", "content", reader)
                    }
                }
                -1 -> {
                    // selectName leaves an unmatched name unread, so skipName must come before
                    // skipValue.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return when {
            // This is the missing-key case; a present but null content has already thrown inside
            // the loop.
            content == null -> throw JsonHelpers.missingProperty("content", "content", reader)
            else -> WebSocketChannelUpdatedResponse(content)
        }
    }

    override fun toJson(writer: JsonWriter, value_: WebSocketChannelUpdatedResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("content")
        nestedContentAdapter.toJson(writer, value_.content)
        writer.endObject()
    }
}
