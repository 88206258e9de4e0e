/*
 * Converts a preview block's data object, which holds a single meta object, to and from JSON. The
 * nested object goes to the adapter Moshi supplies for its type. Parsing accepts extra keys but
 * requires meta.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonHelpers

class PreviewBlockDataResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PreviewBlockDataResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("meta")

    private val previewMetaDataResponseAdapter: JsonAdapter<PreviewMetaDataResponse> = moshi.adapter(
        PreviewMetaDataResponse::class.java,
        emptySet(),
        "meta"
    )

    override fun toString(): String =
        StringBuilder(46).append("GeneratedJsonAdapter(PreviewBlockDataResponse)").toString()

    override fun fromJson(reader: JsonReader): PreviewBlockDataResponse {
        reader.beginObject()
        var meta: PreviewMetaDataResponse? = null
        while (reader.hasNext()) {
            // selectName yields 0 for meta and -1 for any other key, whose name and value are then
            // skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A null meta fails here, while a missing meta fails only when the result is built
                // below.
                0 -> meta = previewMetaDataResponseAdapter.fromJson(reader)
                    ?: throw JsonHelpers.unexpectedNull("meta", "meta", reader)
            }
        }
        reader.endObject()

        // If the meta key appears more than once, the last value read is the one used.
        return PreviewBlockDataResponse(
            meta = meta ?: throw JsonHelpers.missingProperty("meta", "meta", reader)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: PreviewBlockDataResponse?
    ) {
        // A null value is rejected rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("meta")
        previewMetaDataResponseAdapter.toJson(writer, value_.meta)
        writer.endObject()
    }
}
