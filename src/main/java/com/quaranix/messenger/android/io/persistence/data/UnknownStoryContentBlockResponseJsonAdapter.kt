/*
 * Maps a JSON object to an UnknownStoryContentBlockResponse by keeping only its "type" string and
 * skipping every other key. On output it writes an object holding just "type". fromJson and toJson
 * share one string adapter and one name table, and reading fails when "type" is absent or is an
 * explicit null.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonHelpers

class UnknownStoryContentBlockResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<UnknownStoryContentBlockResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("type")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "type")

    override fun fromJson(reader: JsonReader): UnknownStoryContentBlockResponse {
        reader.beginObject()
        var type: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Index 0 is the position of "type" in options, and a JSON null here throws rather
                // than being stored.
                0 -> type = stringAdapter.fromJson(reader) ?: throw JsonHelpers.unexpectedNull("type", "type", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes a nested object or array whole, so unknown keys of any
                    // shape are passed over without affecting the loop.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Keys other than "type" are dropped, so a round trip through this adapter keeps only the
        // type.
        return UnknownStoryContentBlockResponse(
            type = type ?: throw JsonHelpers.missingProperty("type", "type", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: UnknownStoryContentBlockResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.endObject()
    }

    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("UnknownStoryContentBlockResponse").append(')')
    }
}
