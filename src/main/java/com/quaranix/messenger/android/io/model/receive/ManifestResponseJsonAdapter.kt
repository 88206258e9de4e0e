/*
 * Converts ManifestResponse to and from JSON with Moshi. fromJson reads each known key by its
 * index in options. It fails at once on an explicit null for pluginVersion, name or entryPoints,
 * and after the object ends it fails on any of them that never appeared. Only description may be
 * null or absent. toJson writes all four keys in a fixed order and rejects a null object.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util as JsonHelpers
import com.squareup.moshi.Types

class ManifestResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ManifestResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "pluginVersion",
        "name",
        "description",
        "entryPoints",
    )

    /**
     * This is the same String type as nullableStringAdapter. Non-null values are enforced by the
     * elvis throws in fromJson, not by this adapter.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "pluginVersion")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "description")

    /**
     * Each element is parsed by whatever adapter Moshi resolves for EntryPointResponse.
     */
    private val listOfEntryPointResponseAdapter: JsonAdapter<List<EntryPointResponse>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, EntryPointResponse::class.java),
            emptySet(),
            "entryPoints",
        )

    override fun fromJson(reader: JsonReader): ManifestResponse {
        reader.beginObject()
        var pluginVersion: String? = null
        var name: String? = null
        var description: String? = null
        var entryPoints: List<EntryPointResponse>? = null
        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped, and a repeated key keeps its last value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A key that is present with a null value fails here, and the error names the
                    // property and the reader's position. A missing key is caught later by
                    // missingProperty.
                    pluginVersion = stringAdapter.fromJson(reader)
                            ?: throw JsonHelpers.unexpectedNull("pluginVersion", "pluginVersion", reader)
                }
                1 -> {
                    name = stringAdapter.fromJson(reader)
                            ?: throw JsonHelpers.unexpectedNull("name", "name", reader)
                }
                2 -> description = nullableStringAdapter.fromJson(reader)
                3 -> {
                    entryPoints = listOfEntryPointResponseAdapter.fromJson(reader)
                            ?: throw JsonHelpers.unexpectedNull("entryPoints", "entryPoints", reader)
                }
            }

        }
        reader.endObject()
        // Required values are checked in parameter order, so if pluginVersion and name are both
        // missing the error names pluginVersion. For example, {"name":"a","entryPoints":[]} fails
        // on pluginVersion.
        return ManifestResponse(
            pluginVersion = pluginVersion ?: throw JsonHelpers.missingProperty("pluginVersion", "pluginVersion", reader),
            name = name ?: throw JsonHelpers.missingProperty("name", "name", reader),
            description = description,
            entryPoints = entryPoints ?: throw JsonHelpers.missingProperty("entryPoints", "entryPoints", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ManifestResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("pluginVersion")
        stringAdapter.toJson(writer, value_.pluginVersion)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("entryPoints")
        listOfEntryPointResponseAdapter.toJson(writer, value_.entryPoints)
        writer.endObject()
    }

    /**
     * 38 is the length of "GeneratedJsonAdapter(ManifestResponse)", which is 21 + 16 + 1.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(")
        append("ManifestResponse")
        append(')')
    }
}
