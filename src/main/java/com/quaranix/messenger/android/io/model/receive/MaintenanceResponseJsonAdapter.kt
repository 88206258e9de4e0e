/*
 * Converts MaintenanceResponse to and from JSON with Moshi, using one nullable adapter for each
 * value type. fromJson sets each property from its matching key and leaves absent ones null. It
 * then calls the constructor directly, since no property depends on a default. toJson writes the
 * five keys in a fixed order and rejects a null object.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MaintenanceResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MaintenanceResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "type",
        "id",
        "headline",
        "message",
        "active",
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "type")

    /**
     * javaObjectType requests java.lang.Boolean, so a JSON null for active reads as null instead
     * of failing as it would for a primitive.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "active")

    override fun fromJson(reader: JsonReader): MaintenanceResponse {
        reader.beginObject()
        var type: String? = null
        var id: String? = null
        var headline: String? = null
        var message: String? = null
        var active: Boolean? = null
        while (reader.hasNext()) {
            // Names match by their index in options. Unknown keys give -1 and are skipped, and a
            // repeated key keeps its last value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> type = nullableStringAdapter.fromJson(reader)
                1 -> id = nullableStringAdapter.fromJson(reader)
                2 -> headline = nullableStringAdapter.fromJson(reader)
                3 -> message = nullableStringAdapter.fromJson(reader)
                4 -> active = nullableBooleanAdapter.fromJson(reader)
            }

        }
        reader.endObject()
        // For example, {"type":"x"} yields type x and null for id, headline, message and active.
        return MaintenanceResponse(
            type = type,
            id = id,
            headline = headline,
            message = message,
            active = active,
        )
    }

    override fun toJson(writer: JsonWriter, value_: MaintenanceResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("headline")
        nullableStringAdapter.toJson(writer, value_.headline)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("active")
        nullableBooleanAdapter.toJson(writer, value_.active)
        writer.endObject()
    }

    /**
     * 41 is the length of "GeneratedJsonAdapter(MaintenanceResponse)", which is 21 + 19 + 1.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(")
        append("MaintenanceResponse")
        append(')')
    }
}
