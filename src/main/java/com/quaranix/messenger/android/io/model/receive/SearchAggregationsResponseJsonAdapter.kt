/*
 * Converts between JSON objects and SearchAggregationsResponse values with Moshi. It reads and
 * writes only the "type" key and skips any other key on input. Because the list is nullable, a
 * missing or null "type" is not an error.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SearchAggregationsResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SearchAggregationsResponse>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "type",
        )

    /**
     * Reads a JSON array as List<TypeResponse>, using the adapter Moshi resolves for TypeResponse
     * for each element.
     */
    private val nullableListOfTypeResponseAdapter: JsonAdapter<List<TypeResponse>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                TypeResponse::class.java,
            ),
            emptySet(),
            "type",
        )

    override fun fromJson(reader: JsonReader): SearchAggregationsResponse? {
        var type: List<TypeResponse>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                // An absent key and an explicit null both give a null type. For example, an empty
                // object {} yields SearchAggregationsResponse(type = null).
                0 -> type = nullableListOfTypeResponseAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return SearchAggregationsResponse(
            type = type,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: SearchAggregationsResponse?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        // A null list is passed to the adapter as is, and whether the "type" name then appears
        // depends on the writer's serializeNulls setting.
        nullableListOfTypeResponseAdapter.toJson(writer, value_.type)
        writer.endObject()
    }

    /**
     * 48 is the exact length: 21 for the prefix, 26 for the class name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String =
        StringBuilder(48)
            .apply {
                append("GeneratedJsonAdapter(")
                append("SearchAggregationsResponse")
                append(')')
            }.toString()
}
