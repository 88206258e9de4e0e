/*
 * Reads and writes SharedDataResponse, which has one nullable String property, message. fromJson
 * accepts any object and skips unknown keys. It leaves message null when the key is absent or
 * holds JSON null. toJson writes the key back through the same String adapter, and a null object
 * is rejected unless the adapter is wrapped with nullSafe().
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SharedDataResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SharedDataResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("message")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
        "message"
    )

    override fun fromJson(reader: JsonReader): SharedDataResponse {
        var message: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If message appears more than once, the last value wins.
                0 -> message = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SharedDataResponse(message)
    }

    override fun toJson(writer: JsonWriter, value_: SharedDataResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }

    override fun toString(): String {
        // 40 = 21 for the prefix + 18 for the type name + 1 for the closing parenthesis.
        return StringBuilder(40).apply {
            append("GeneratedJsonAdapter(")
            append("SharedDataResponse")
            append(')')
        }.toString()
    }
}
