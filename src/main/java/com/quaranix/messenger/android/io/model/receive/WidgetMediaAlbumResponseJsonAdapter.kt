/*
 * Converts WidgetMediaAlbumResponse to and from a JSON object with optional "title", "description"
 * and "location" strings. No field is required: a missing key or a JSON null leaves that property
 * null, and unknown keys are skipped. toJson passes each of the three properties, null or not, to
 * the same string adapter in fixed order.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class WidgetMediaAlbumResponseJsonAdapter(moshi: Moshi) : JsonAdapter<WidgetMediaAlbumResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of(*arrayOf("title", "description", "location"))

    /**
     * One String adapter serves all three keys, because they share the same type.
     */
    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    override fun fromJson(reader: JsonReader): WidgetMediaAlbumResponse {
        reader.beginObject()
        var title: String? = null
        var description: String? = null
        var location: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Nothing is checked for null here, unlike the required fields in the layout
                // adapters.
                0 -> title = nullableStringAdapter.fromJson(reader)
                1 -> description = nullableStringAdapter.fromJson(reader)
                2 -> location = nullableStringAdapter.fromJson(reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // {} gives an album with all three properties null.
        return WidgetMediaAlbumResponse(title, description, location)
    }

    override fun toJson(writer: JsonWriter, value: WidgetMediaAlbumResponse?) {
        // The album itself must be non-null, even though its properties may be null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("location")
        nullableStringAdapter.toJson(writer, value.location)
        writer.endObject()
    }

    /**
     * 46 is 21 characters of prefix, 24 of type name, and 1 closing parenthesis.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("WidgetMediaAlbumResponse").append(')')
    }
}
