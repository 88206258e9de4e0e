/*
 * Serializes a preview block as a JSON object made of a type string and a data object. The data
 * object goes to the adapter Moshi provides for preview data. Reading loops over the keys in any
 * order and then requires both fields; writing emits type, then data.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonHelpers

class PreviewBlockResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PreviewBlockResponse>() {
    /**
     * Position in this list sets the indices matched below: type is 0 and data is 1.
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

    private val previewBlockDataResponseAdapter: JsonAdapter<PreviewBlockDataResponse> = moshi.adapter(
        PreviewBlockDataResponse::class.java,
        emptySet(),
        "data"
    )

    /**
     * The capacity of 42 matches the length of the adapter name string.
     */
    override fun toString(): String =
        StringBuilder(42).append("GeneratedJsonAdapter(PreviewBlockResponse)").toString()

    override fun fromJson(reader: JsonReader): PreviewBlockResponse {
        reader.beginObject()
        var type: String? = null
        var data: PreviewBlockDataResponse? = null
        while (reader.hasNext()) {
            // Unknown keys map to -1 and are discarded; if a key appears twice, the later value
            // replaces the earlier one.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> type = stringAdapter.fromJson(reader)
                    ?: throw JsonHelpers.unexpectedNull("type", "type", reader)
                // Errors here and in the constructor call name the property data_ while the JSON
                // key is data.
                1 -> data = previewBlockDataResponseAdapter.fromJson(reader)
                    ?: throw JsonHelpers.unexpectedNull("data_", "data", reader)
            }
        }
        reader.endObject()

        // Both required fields are checked only after endObject, so a missing key is reported once
        // the whole object has been consumed.
        return PreviewBlockResponse(
            type = type ?: throw JsonHelpers.missingProperty("type", "type", reader),
            data = data ?: throw JsonHelpers.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: PreviewBlockResponse?
    ) {
        // A null cannot be encoded by this adapter; writing one needs the nullSafe wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("data")
        previewBlockDataResponseAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
