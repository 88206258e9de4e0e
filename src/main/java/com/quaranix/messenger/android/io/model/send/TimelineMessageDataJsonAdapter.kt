/*
 * Reads and writes TimelineMessageData as a JSON object with one required string key, message,
 * using Moshi's streaming reader and writer. fromJson collects the value into a local, skips any
 * other key, and builds the object only after the closing brace. toJson writes that single key
 * back.
 */
package com.quaranix.messenger.android.io.model.send

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class TimelineMessageDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<TimelineMessageData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("message")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "message",
        )

    override fun toString(): String {
        // Capacity 41 is the exact length of the result: 21 characters of prefix, 19 of type name
        // and one closing parenthesis.
        return buildString(41) {
            append("GeneratedJsonAdapter(").append("TimelineMessageData").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): TimelineMessageData {
        var message: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails here at once, while an absent key fails later at
                // construction; a repeated key keeps its last value.
                0 ->
                    message =
                        stringAdapter.fromJson(reader)
                            ?: throw unexpectedNull("message", "message", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TimelineMessageData(
            message = message ?: throw missingProperty("message", "message", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: TimelineMessageData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }
}
