/*
 * Converts a paragraph block to and from a JSON object holding a type string and a data object.
 * Each value goes through an adapter taken from the Moshi instance at construction. fromJson
 * collects both fields in any order, skips unknown keys, and builds the block only if both were
 * seen. toJson always writes type before data.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonHelpers

class ParagraphBlockResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ParagraphBlockResponse>() {
    /**
     * The order of this list fixes what selectName returns: 0 means type and 1 means data.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "type",
        "data"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "type"
    )

    private val paragraphBlockDataResponseAdapter: JsonAdapter<ParagraphBlockDataResponse> = moshi.adapter(
        ParagraphBlockDataResponse::class.java,
        emptySet(),
        "data"
    )

    /**
     * The builder capacity of 44 equals the length of the returned text.
     */
    override fun toString(): String =
        StringBuilder(44).append("GeneratedJsonAdapter(ParagraphBlockResponse)").toString()

    override fun fromJson(reader: JsonReader): ParagraphBlockResponse {
        reader.beginObject()
        var type: String? = null
        var data: ParagraphBlockDataResponse? = null
        while (reader.hasNext()) {
            // Keys that are not in options give -1 and are skipped together with their value; if a
            // key appears twice, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null throws here at once, while an absent key is only caught
                // after the loop.
                0 -> type = stringAdapter.fromJson(reader)
                    ?: throw JsonHelpers.unexpectedNull("type", "type", reader)
                1 -> data = paragraphBlockDataResponseAdapter.fromJson(reader)
                    ?: throw JsonHelpers.unexpectedNull("data_", "data", reader)
            }
        }
        reader.endObject()

        // Errors here name the property data_ while the JSON key is data.
        return ParagraphBlockResponse(
            type = type ?: throw JsonHelpers.missingProperty("type", "type", reader),
            data = data ?: throw JsonHelpers.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ParagraphBlockResponse?
    ) {
        // Only non-null values can be written; a caller holding a null must wrap this adapter with
        // nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("data")
        paragraphBlockDataResponseAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
