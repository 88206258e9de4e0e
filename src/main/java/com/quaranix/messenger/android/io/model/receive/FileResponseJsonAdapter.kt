/*
 * Maps FileResponse to and from JSON with Moshi, using one nullable String adapter for both
 * fields. Since neither field is required, fromJson never rejects a missing key: {} yields a
 * FileResponse with both ids null.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FileResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FileResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("fileId", "senderId")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "fileId")

    override fun toString(): String =
        buildString(34) {
            append("GeneratedJsonAdapter(FileResponse)")
        }

    override fun fromJson(reader: JsonReader): FileResponse {
        var fileId: String? = null
        var senderId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is fileId and 1 is senderId, following options. Any other key returns -1 and
            // is skipped along with its value.
            when (reader.selectName(options)) {
                0 -> fileId = nullableStringAdapter.fromJson(reader)
                1 -> senderId = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FileResponse(
            fileId = fileId,
            senderId = senderId,
        )
    }

    /**
     * Refuses a null value, then hands both ids to the adapter in a fixed order, fileId first.
     */
    override fun toJson(writer: JsonWriter, value_: FileResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("fileId")
        nullableStringAdapter.toJson(writer, value_.fileId)
        writer.name("senderId")
        nullableStringAdapter.toJson(writer, value_.senderId)
        writer.endObject()
    }
}
