/*
 * Converts PreviewStatusContent to and from a JSON object with one status key, handing the value
 * itself to the PreviewStatus adapter obtained from Moshi. Reading keeps status in a local, skips
 * every other key, and builds the result only after the object is closed, so an absent or null
 * status throws instead of producing an object.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util as JsonHelpers

class PreviewStatusContentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PreviewStatusContent>() {
    /**
     * Index 0 is what selectName returns for status; any other key comes back as -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status")

    private val previewStatusAdapter: JsonAdapter<PreviewStatus> =
            moshi.adapter(PreviewStatus::class.java, emptySet(), "status")

    override fun fromJson(reader: JsonReader): PreviewStatusContent {
        var status: PreviewStatus? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    status = previewStatusAdapter.fromJson(reader) ?: throw JsonHelpers.unexpectedNull("status",
                            "status", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A duplicate status key leaves the last value read; no status key at all throws through
        // missingProperty.
        return  PreviewStatusContent(
                status = status ?: throw JsonHelpers.missingProperty("status", "status", reader)
                )
    }

    override fun toJson(writer: JsonWriter, value_: PreviewStatusContent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        previewStatusAdapter.toJson(writer, value_.status)
        writer.endObject()
    }

    /**
     * The capacity 42 is 21 + 20 + 1, the exact length of the three appended pieces.
     */
    override fun toString(): String = StringBuilder(42).apply {
        append("GeneratedJsonAdapter(").append("PreviewStatusContent").append(')')
    }.toString()
}
