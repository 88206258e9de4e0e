/*
 * Reads and writes PageableResponse as a JSON object whose single key, pageNumber, is required.
 * fromJson skips any other keys and throws if pageNumber is null or absent. toJson writes just
 * that one key.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util as JsonHelpers

class PageableResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PageableResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("pageNumber")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
        "pageNumber")

    override fun fromJson(reader: JsonReader): PageableResponse? {
        var pageNumber: Long? = null
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    pageNumber = longAdapter.fromJson(reader)
                    if (pageNumber == null) {
                        throw JsonHelpers.unexpectedNull("pageNumber",
                            "pageNumber",
                            reader)
                    }
                }
            }
        }
        reader.endObject()
        // No mask or defaults constructor is involved here. An absent key is caught only after the
        // object ends, so {} throws missingProperty, while {"pageNumber": null} has already thrown
        // inside the loop.
        if (pageNumber == null) {
            throw JsonHelpers.missingProperty("pageNumber", "pageNumber", reader)
        }
        return PageableResponse(pageNumber)


    }

    override fun toJson(writer: JsonWriter, value: PageableResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pageNumber")
        longAdapter.toJson(writer, value.pageNumber)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(38) {
            append("GeneratedJsonAdapter(").append("PageableResponse").append(')')
        }
    }
}
