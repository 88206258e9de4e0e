/*
 * Reads and writes FileParentResponse as JSON. Because parent has the same type, nested parents go
 * through the adapter Moshi supplies for FileParentResponse. Reading and writing therefore proceed
 * one level of the chain at a time, until a null or absent parent ends it.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FileParentResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FileParentResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("id", "displayName", "parent")
    /**
     * A single String adapter reads and writes both id and displayName.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val nullableFileParentResponseAdapter: JsonAdapter<FileParentResponse?> = moshi.adapter(FileParentResponse::class.java, emptySet(), "parent")

    override fun toString(): String =
        buildString(40) {
            append("GeneratedJsonAdapter(FileParentResponse)")
        }

    override fun fromJson(reader: JsonReader): FileParentResponse {
        var id: String? = null
        var displayName: String? = null
        var parent: FileParentResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Indexes 0 to 2 follow the order in options. -1 means an unlisted name, whose name
            // and value are both skipped.
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> displayName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayName", "displayName", reader)
                2 -> parent = nullableFileParentResponseAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields are checked only after the object closes. For example, {"id":"x"} is
        // read fully and then fails on displayName, while an absent parent simply yields null.
        return FileParentResponse(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            displayName = displayName ?: throw Util.missingProperty("displayName", "displayName", reader),
            parent = parent,
        )
    }

    override fun toJson(writer: JsonWriter, value_: FileParentResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("displayName")
        stringAdapter.toJson(writer, value_.displayName)
        writer.name("parent")
        nullableFileParentResponseAdapter.toJson(writer, value_.parent)
        writer.endObject()
    }
}
