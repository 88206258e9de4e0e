/*
 * Maps link preview metadata between JSON and the data class, with all four fields optional. One
 * string adapter serves title, description and url, and a second adapter from Moshi handles image.
 * Absent keys and explicit nulls cause no error when reading. Writing always names all four fields
 * in a fixed order.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PreviewMetaDataResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PreviewMetaDataResponse>() {
    /**
     * Indices 0 to 3 follow this order and select the branches of the when in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "title",
        "description",
        "url",
        "image"
    )

    /**
     * Shared by the title, description and url fields even though it was requested with the name
     * title.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "title"
    )

    private val nullableLinkMetaImageDateResponseAdapter: JsonAdapter<LinkMetaImageDateResponse?> =
        moshi.adapter(
            LinkMetaImageDateResponse::class.java,
            emptySet(),
            "image"
        )

    override fun toString(): String =
        StringBuilder(45).append("GeneratedJsonAdapter(PreviewMetaDataResponse)").toString()

    override fun fromJson(reader: JsonReader): PreviewMetaDataResponse {
        reader.beginObject()
        var title: String? = null
        var description: String? = null
        var url: String? = null
        var image: LinkMetaImageDateResponse? = null
        // Unknown keys are skipped, and a repeated key keeps only the last value read.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // Each field starts as null and stays null when its key is missing, so an empty
                // object yields all four fields null.
                0 -> title = nullableStringAdapter.fromJson(reader)
                1 -> description = nullableStringAdapter.fromJson(reader)
                2 -> url = nullableStringAdapter.fromJson(reader)
                3 -> image = nullableLinkMetaImageDateResponseAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        return PreviewMetaDataResponse(
            title = title,
            description = description,
            url = url,
            image = image
        )
    }

    /**
     * Null fields still get their name written; whether a null value then appears in the output
     * depends on the writer's serializeNulls setting.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: PreviewMetaDataResponse?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("image")
        nullableLinkMetaImageDateResponseAdapter.toJson(writer, value_.image)
        writer.endObject()
    }
}
