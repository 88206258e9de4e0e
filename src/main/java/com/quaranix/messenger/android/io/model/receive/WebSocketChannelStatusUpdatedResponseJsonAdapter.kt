/*
 * Reads and writes WebSocketChannelStatusUpdatedResponse as a JSON object whose only key is
 * content. The nested object is handed to the adapter Moshi supplies for
 * WebSocketChannelStatusUpdatedContentResponse, obtained once at construction. Every other key is
 * skipped, so uid, route and event keep the base defaults. toJson writes only content.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.`internal`.Util as JsonHelpers

class WebSocketChannelStatusUpdatedResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WebSocketChannelStatusUpdatedResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("content")

    private val webSocketChannelStatusUpdatedContentResponseAdapter:
            JsonAdapter<WebSocketChannelStatusUpdatedContentResponse> = moshi.adapter(
        WebSocketChannelStatusUpdatedContentResponse::class.java, emptySet(), "content")

    override fun toString(): String {
        // 59 = 21 + 37 + 1 characters.
        return buildString(59) {
            append("GeneratedJsonAdapter(").append("WebSocketChannelStatusUpdatedResponse").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): WebSocketChannelStatusUpdatedResponse {
        var content: WebSocketChannelStatusUpdatedContentResponse? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    content = webSocketChannelStatusUpdatedContentResponseAdapter.fromJson(reader)
                    // A null nested value throws unexpectedNull. If content appears twice, the
                    // last value wins, but a later null still throws.
                    if (content == null) {
                        throw JsonHelpers.unexpectedNull("content", "content", reader)
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return when {
            // This is reached only when no content key was seen at all, since the loop already
            // rejects null values.
            content == null -> throw JsonHelpers.missingProperty("content", "content", reader)
            else -> WebSocketChannelStatusUpdatedResponse(content)
        }
    }

    override fun toJson(writer: JsonWriter, value_: WebSocketChannelStatusUpdatedResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("content")
        webSocketChannelStatusUpdatedContentResponseAdapter.toJson(writer, value_.content)
        writer.endObject()
    }
}
