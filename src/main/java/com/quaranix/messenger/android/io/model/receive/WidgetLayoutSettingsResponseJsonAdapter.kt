/*
 * Converts WidgetLayoutSettingsResponse to and from a JSON object with a single required "rows"
 * array. fromJson skips every other key, rejects a JSON null for rows, and throws after the object
 * ends if rows never appeared. Each row element is handled by the list adapter obtained from
 * Moshi.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types.newParameterizedType
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class WidgetLayoutSettingsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<WidgetLayoutSettingsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of(*arrayOf("rows"))

    private val listOfWidgetRowResponseAdapter: JsonAdapter<List<WidgetRowResponse>> =
        moshi.adapter(newParameterizedType(List::class.java, WidgetRowResponse::class.java), emptySet(), "rows")

    override fun fromJson(reader: JsonReader): WidgetLayoutSettingsResponse {
        reader.beginObject()
        var rows: List<WidgetRowResponse>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If "rows" appears twice, the later array replaces the earlier one.
                0 -> rows = listOfWidgetRowResponseAdapter.fromJson(reader) ?: throw unexpectedNull("rows", "rows", reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // For {} or {"other":1}, rows is still null here, so this throws.
        return WidgetLayoutSettingsResponse(rows ?: throw missingProperty("rows", "rows", reader))
    }

    override fun toJson(writer: JsonWriter, value: WidgetLayoutSettingsResponse?) {
        // Non-null only; wrap with nullSafe() to write nullable values.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("rows")
        listOfWidgetRowResponseAdapter.toJson(writer, value.rows)
        writer.endObject()
    }

    /**
     * Capacity 50 is 21 for "GeneratedJsonAdapter(", plus 28 for the type name, plus 1 for ")".
     */
    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("WidgetLayoutSettingsResponse").append(')')
    }
}
