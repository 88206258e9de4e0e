/*
 * Reads and writes WebSocketChannelLeaveResponse as a JSON object holding only content. fromJson
 * requires a non-null string content. It skips every other key, including uid, route and event, so
 * those stay at the base class defaults. toJson writes only content.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.`internal`.Util as JsonHelpers

class WebSocketChannelLeaveResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WebSocketChannelLeaveResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("content")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "content")

    override fun toString(): String {
        // 51 = 21 + 29 + 1 characters.
        return buildString(51) {
            append("GeneratedJsonAdapter(").append("WebSocketChannelLeaveResponse").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): WebSocketChannelLeaveResponse {
        var content: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    content = stringAdapter.fromJson(reader)
                    // An explicit null fails here as unexpected, while a missing key fails after
                    // the loop as a missing property; both errors name content.
                    if (content == null) {
                        throw JsonHelpers.unexpectedNull("content", "content", reader)
                    }
                }
                -1 -> {
                    // selectName does not consume unmatched names, so both the name and its value
                    // are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return when {
            content == null -> throw JsonHelpers.missingProperty("content", "content", reader)
            else -> WebSocketChannelLeaveResponse(content)
        }
    }

    override fun toJson(writer: JsonWriter, value_: WebSocketChannelLeaveResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("content")
        stringAdapter.toJson(writer, value_.content)
        writer.endObject()
    }
}
