/*
 * Converts between WebSocketResponse.Target and a JSON object with two required string keys, id
 * and typeName. fromJson rejects an explicit null for either key while reading, and a missing key
 * after the object closes, both with JsonDataException from Moshi's Util. A Target is therefore
 * only built with both values present; unknown keys are skipped. toJson writes id, then typeName.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WebSocketResponse_TargetJsonAdapter(moshi: Moshi) : JsonAdapter<WebSocketResponse.Target>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "typeName")

    /**
     * One non-null String adapter serves both keys; the "id" argument does not restrict it to that
     * key.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "id")

    override fun fromJson(reader: JsonReader): WebSocketResponse.Target? {
        var id: String? = null
        var typeName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                }

                1 -> {
                    typeName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("typeName", "typeName", reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No defaults exist here, so the constructor is called directly with both values; a
        // duplicated key keeps its last value.
        return WebSocketResponse.Target(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            typeName = typeName ?: throw Util.missingProperty("typeName", "typeName", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: WebSocketResponse.Target?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("typeName")
        stringAdapter.toJson(writer, value.typeName)
        writer.endObject()
    }

    override fun toString(): String {
        // 46 is the exact length: 21 for the prefix, 24 for the type name and 1 for the closing
        // parenthesis.
        return buildString(46) {
            append("GeneratedJsonAdapter(").append("WebSocketResponse.Target").append(')')
        }
    }
}
