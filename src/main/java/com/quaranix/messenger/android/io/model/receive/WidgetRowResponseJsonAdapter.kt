/*
 * Reads and writes WidgetRowResponse JSON objects through Moshi. Both properties are optional, so
 * fromJson never throws for a missing or null field; an empty object yields a row with both values
 * null. Unknown keys are skipped. Slots go through a List<WidgetSlotResponse> adapter that Moshi
 * resolves per element to the slot adapter, so one malformed slot, such as one without cols, fails
 * the whole row.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * GeneratedJsonAdapter for [WidgetRowResponse]
 */
class WidgetRowResponseJsonAdapter(moshi: Moshi) : JsonAdapter<WidgetRowResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name", "slots")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")
    /**
     * Types.newParameterizedType builds the List<WidgetSlotResponse> type at runtime because a
     * plain class literal cannot carry the element type.
     */
    private val nullableListOfWidgetSlotResponseAdapter: JsonAdapter<List<WidgetSlotResponse>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            WidgetSlotResponse::class.java), emptySet(), "slots")

    override fun fromJson(reader: JsonReader): WidgetRowResponse {
        reader.beginObject()
        var name: String? = null
        var slots: List<WidgetSlotResponse>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = nullableStringAdapter.fromJson(reader)
                1 -> slots =
                    nullableListOfWidgetSlotResponseAdapter.fromJson(reader)
                -1 -> {
                    // Skipping both the name and the value keeps the reader aligned on the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return WidgetRowResponse(
            name = name,
            slots = slots
        )
    }

    override fun toJson(writer: JsonWriter, value: WidgetRowResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("slots")
        nullableListOfWidgetSlotResponseAdapter.toJson(writer, value.slots)
        writer.endObject()
    }

    /**
     * The capacity 39 matches the 21 + 17 + 1 characters that are appended.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("WidgetRowResponse").append(')')
    }
}
