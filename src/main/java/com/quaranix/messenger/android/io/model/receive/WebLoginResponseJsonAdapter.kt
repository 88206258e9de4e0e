/*
 * Converts WebLoginResponse to and from JSON in Moshi adapter form. fromJson walks one object,
 * matching keys through options and reading both fields with one shared nullable String adapter.
 * toJson writes both keys in a fixed order.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class WebLoginResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WebLoginResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("email", "slug")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "email")

    override fun toString(): String {
        // 38 is the exact length of the result: 21 + 16 + 1 characters.
        return buildString(38) {
            append("GeneratedJsonAdapter(").append("WebLoginResponse").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): WebLoginResponse {
        reader.beginObject()
        var email: String? = null
        var slug: String? = null
        // An absent key leaves its field null, and a repeated key overwrites the earlier value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> email = nullableStringAdapter.fromJson(reader)
                1 -> slug = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // selectName returns -1 without consuming the unmatched name, so both the name
                    // and its value are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return WebLoginResponse(email, slug)
    }

    override fun toJson(writer: JsonWriter, value_: WebLoginResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email")
        nullableStringAdapter.toJson(writer, value_.email)
        writer.name("slug")
        nullableStringAdapter.toJson(writer, value_.slug)
        writer.endObject()
    }
}
