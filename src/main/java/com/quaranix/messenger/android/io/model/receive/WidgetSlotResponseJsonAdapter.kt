/*
 * Reads and writes WidgetSlotResponse JSON objects through Moshi. fromJson loops over the keys,
 * maps "cols" and "name" by option index and skips any other key. It builds the slot only after
 * the object closes. cols is required and name is optional. toJson writes cols and then name
 * through the same two adapters.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

/**
 * GeneratedJsonAdapter for [WidgetSlotResponse]
 */
class WidgetSlotResponseJsonAdapter(moshi: Moshi) : JsonAdapter<WidgetSlotResponse>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("cols", "name")
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "cols")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    override fun fromJson(reader: JsonReader): WidgetSlotResponse {
        reader.beginObject()
        // cols starts null to mean not seen. A JSON null fails at once with unexpectedNull, while
        // an absent key fails after the loop with missingProperty; for example, {"name":"a"}
        // reports cols missing.
        var cols: Int? = null
        var name: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    cols = intAdapter.fromJson(reader)
                    if (cols ==
                        null
                    ) {
                        throw unexpectedNull("cols", "cols", reader)
                    }
                }

                // name accepts JSON null and stays null when the key is absent.
                1 -> name =
                    nullableStringAdapter.fromJson(reader)

                -1 -> {
                    // Both the key and its value are consumed so that unknown keys do not shift
                    // the reader.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (cols ==
            null
        ) {
            throw missingProperty("cols", "cols", reader)
        } else {
            return WidgetSlotResponse(
                cols = cols,
                name = name
            )
        }
    }

    /**
     * A null value throws instead of producing JSON null; wrap the adapter with nullSafe() to
     * allow it.
     */
    override fun toJson(writer: JsonWriter, value: WidgetSlotResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cols")
        intAdapter.toJson(
            writer,
            value.cols
        )
        writer.name("name")
        nullableStringAdapter.toJson(
            writer,
            value.name
        )
        writer.endObject()
    }

    /**
     * The capacity 40 equals the 21 + 18 + 1 characters that are appended.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("WidgetSlotResponse").append(')')
    }
}
