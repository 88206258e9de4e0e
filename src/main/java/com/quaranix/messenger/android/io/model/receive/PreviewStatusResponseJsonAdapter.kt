/*
 * Reads and writes PreviewStatusResponse as a one-key JSON object, delegating the status value to
 * Moshi's PreviewStatus adapter. fromJson consumes the whole object. It opens the object, loops
 * over keys while hasNext is true, skips unknown keys, and closes the object. Only then does it
 * check that status was seen.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util as JsonHelpers

class PreviewStatusResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PreviewStatusResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("status")

    private val previewStatusAdapter: JsonAdapter<PreviewStatus> =
            moshi.adapter(PreviewStatus::class.java, emptySet(), "status")

    override fun fromJson(reader: JsonReader): PreviewStatusResponse {
        var status: PreviewStatus? = null
        reader.beginObject()
        // Each pass consumes exactly one name and its value, so the reader stays positioned on the
        // next key.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for status throws at once, before the missing-key
                    // check below is reached.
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
        return  PreviewStatusResponse(
                status = status ?: throw JsonHelpers.missingProperty("status", "status", reader)
                )
    }

    override fun toJson(writer: JsonWriter, value_: PreviewStatusResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        previewStatusAdapter.toJson(writer, value_.status)
        writer.endObject()
    }

    /**
     * 43 is 21 + 21 + 1, the combined length of the appended strings.
     */
    override fun toString(): String = StringBuilder(43).apply {
        append("GeneratedJsonAdapter(").append("PreviewStatusResponse").append(')')
    }.toString()
}
