/*
 * Reads any JSON object into an empty RecipientResponse and writes one back as {}. With no names
 * in the options, selectName returns -1 for every key, so each key is skipped and its data is
 * dropped.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RecipientResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RecipientResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun fromJson(reader: JsonReader): RecipientResponse {
        // The input must still be a JSON object; beginObject throws on an array, a string or any
        // other value.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return  RecipientResponse()
    }

    override fun toJson(writer: JsonWriter, value_: RecipientResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }

    override fun toString(): String = StringBuilder(39).apply {
        append("GeneratedJsonAdapter(").append("RecipientResponse").append(')')
    }.toString()
}
