/*
 * Turns JSON objects into RTEWidgetResponse and back. One shared String adapter handles id, key
 * and slot, an Int adapter handles priority, and Moshi's RTEWidgetSettingsResponse adapter handles
 * the nested settings object. fromJson fills five nullable locals in whatever order the keys
 * arrive, ignores unknown keys, and builds the widget only once the object is closed. All five
 * fields are required: an explicit null throws while reading, and an absent key throws when the
 * constructor arguments are resolved. toJson writes the fields in a fixed order, so the output key
 * order never depends on the input order.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util as JsonHelpers

class RTEWidgetResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RTEWidgetResponse>() {
    /**
     * Positions 0 to 4 in this list are the indices selectName returns, and the when branches
     * below match on them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "key", "slot",
            "priority", "settings")

    /**
     * The same adapter is reused for key and slot, since all three are plain strings.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "id")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "priority")

    private val rTEWidgetSettingsResponseAdapter: JsonAdapter<RTEWidgetSettingsResponse> =
            moshi.adapter(RTEWidgetSettingsResponse::class.java, emptySet(), "settings")

    override fun fromJson(reader: JsonReader): RTEWidgetResponse {
        var id: String? = null
        var key: String? = null
        var slot: String? = null
        var priority: Int? = null
        var settings: RTEWidgetSettingsResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader) ?: throw JsonHelpers.unexpectedNull("id", "id",
                            reader)
                }
                1 -> {
                    key = stringAdapter.fromJson(reader) ?: throw JsonHelpers.unexpectedNull("key", "key",
                            reader)
                }
                2 -> {
                    slot = stringAdapter.fromJson(reader) ?: throw JsonHelpers.unexpectedNull("slot", "slot",
                            reader)
                }
                3 -> {
                    priority = intAdapter.fromJson(reader) ?: throw JsonHelpers.unexpectedNull("priority",
                            "priority", reader)
                }
                4 -> {
                    settings = rTEWidgetSettingsResponseAdapter.fromJson(reader) ?: throw JsonHelpers.unexpectedNull("settings",
                            "settings", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are checked in parameter order, so when several are absent the error names
        // id first, then key, and so on.
        return  RTEWidgetResponse(
                id = id ?: throw JsonHelpers.missingProperty("id", "id", reader),
                key = key ?: throw JsonHelpers.missingProperty("key", "key", reader),
                slot = slot ?: throw JsonHelpers.missingProperty("slot", "slot", reader),
                priority = priority ?: throw JsonHelpers.missingProperty("priority", "priority", reader),
                settings = settings ?: throw JsonHelpers.missingProperty("settings", "settings", reader)
                )
    }

    override fun toJson(writer: JsonWriter, value_: RTEWidgetResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is a non-null type, so all five keys are always written.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("key")
        stringAdapter.toJson(writer, value_.key)
        writer.name("slot")
        stringAdapter.toJson(writer, value_.slot)
        writer.name("priority")
        intAdapter.toJson(writer, value_.priority)
        writer.name("settings")
        rTEWidgetSettingsResponseAdapter.toJson(writer, value_.settings)
        writer.endObject()
    }

    /**
     * 39 is 21 + 17 + 1 characters for the three appended parts.
     */
    override fun toString(): String = StringBuilder(39).apply {
        append("GeneratedJsonAdapter(").append("RTEWidgetResponse").append(')')
    }.toString()
}
