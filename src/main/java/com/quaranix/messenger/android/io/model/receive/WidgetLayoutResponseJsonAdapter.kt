/*
 * Converts WidgetLayoutResponse to and from a JSON object with the keys "name", "settings" and
 * "widgets". The constructor gets one delegate adapter per field type from the given Moshi
 * instance. fromJson reads the object once, matches each key by its index in the options table,
 * and hands the value to the matching delegate. All three fields are required, so an explicit JSON
 * null or an absent key throws. toJson writes the same three keys in a fixed order.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types.newParameterizedType
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class WidgetLayoutResponseJsonAdapter(moshi: Moshi) : JsonAdapter<WidgetLayoutResponse>() {
    /**
     * Each key's index in this array is the branch number in fromJson (0 name, 1 settings, 2
     * widgets), so reordering the keys without changing the branches would send values to the
     * wrong adapter.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(*arrayOf("name", "settings", "widgets"))

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    private val widgetLayoutSettingsResponseAdapter: JsonAdapter<WidgetLayoutSettingsResponse> =
        moshi.adapter(WidgetLayoutSettingsResponse::class.java, emptySet(), "settings")

    /**
     * The nested parameterized type makes each map value a JSON array of WidgetResponse objects,
     * for example {"main":[{...},{...}]}.
     */
    private val mapOfStringListOfWidgetResponseAdapter: JsonAdapter<Map<String, List<WidgetResponse>>> =
        moshi.adapter(newParameterizedType(Map::class.java, String::class.java, newParameterizedType(List::class.java, WidgetResponse::class.java)), emptySet(), "widgets")

    override fun fromJson(reader: JsonReader): WidgetLayoutResponse {
        reader.beginObject()
        var _name: String? = null
        var settings: WidgetLayoutSettingsResponse? = null
        var widgets: Map<String, List<WidgetResponse>>? = null
        while (reader.hasNext()) {
            // Keys may come in any order, and a repeated key overwrites the earlier value;
            // selectName returns -1 for any other key, and that name and its whole value are
            // skipped.
            when (reader.selectName(options)) {
                0 -> _name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name", reader)
                1 -> settings = widgetLayoutSettingsResponseAdapter.fromJson(reader) ?: throw unexpectedNull("settings", "settings", reader)
                2 -> widgets = mapOfStringListOfWidgetResponseAdapter.fromJson(reader) ?: throw unexpectedNull("widgets", "widgets", reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // Absence is checked only after endObject, so {"name":"a","settings":{...}} is read to the
        // end and then fails on "widgets".
        return WidgetLayoutResponse(_name ?: throw missingProperty("name", "name", reader), settings
            ?: throw missingProperty("settings", "settings", reader), widgets
            ?: throw missingProperty("widgets", "widgets", reader))
    }

    override fun toJson(writer: JsonWriter, value: WidgetLayoutResponse?) {
        // This adapter only writes non-null values; nullable ones need it wrapped with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("settings")
        widgetLayoutSettingsResponseAdapter.toJson(writer, value.settings)
        writer.name("widgets")
        mapOfStringListOfWidgetResponseAdapter.toJson(writer, value.widgets)
        writer.endObject()
    }

    /**
     * 42 is the exact label length: "GeneratedJsonAdapter(" is 21 characters,
     * "WidgetLayoutResponse" is 20, and ")" is 1.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("WidgetLayoutResponse").append(')')
    }
}
