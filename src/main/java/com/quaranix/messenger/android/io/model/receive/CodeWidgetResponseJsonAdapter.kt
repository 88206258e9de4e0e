/*
 * Converts between JSON objects and CodeWidgetResponse using the keys id, key, slot, priority and
 * settings, each mapped to the property of the same name. fromJson gathers values into nullable
 * locals while scanning the object, then calls the constructor, throwing if any key was absent.
 * toJson writes all five keys in that same order. The child adapters for String, Int and the
 * settings type come from the Moshi instance when this adapter is built.
 */
package com.quaranix.messenger.android.io.model.receive

import app.base.Helpers
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util as JsonHelpers

/**
 * [JsonAdapter] for [CodeWidgetResponse].
 */
public class CodeWidgetResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CodeWidgetResponse>() {
    /**
     * selectName returns the index in this list, so the order must match the when branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "key",
        "slot",
        "priority",
        "settings",
    )

    /**
     * One adapter serves id, key and slot.
     */
    private val stringAdapter: JsonAdapter<String> = Helpers.adapterForClass(
        moshi,
        String::class.java,
        "id",
        "moshi.adapter(String::cl\u2026, emptySet(),\n      \"id\")",
    )

    private val intAdapter: JsonAdapter<Int> = Helpers.adapterForClass(
        moshi,
        Int::class.javaPrimitiveType!!,
        "priority",
        "moshi.adapter(Int::class\u2026, emptySet(), \"priority\")",
    )

    private val codeWidgetSettingsResponseAdapter: JsonAdapter<CodeWidgetSettingsResponse> =
        Helpers.adapterForClass(
            moshi,
            CodeWidgetSettingsResponse::class.java,
            "settings",
            "moshi.adapter(CodeWidget\u2026, emptySet(), \"settings\")",
        )

    /**
     * No field has a default, so a null local only means its key was not seen. A JSON null for any
     * key, a missing key or input that is not an object each throw. Unknown keys are skipped, and
     * a repeated key keeps its last value.
     */
    public override fun fromJson(reader: JsonReader): CodeWidgetResponse {
        var id: String? = null
        var key: String? = null
        var slot: String? = null
        var priority: Int? = null
        var settings: CodeWidgetSettingsResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw JsonHelpers.unexpectedNull(
                            "id",
                            "id",
                            reader,
                        )
                    }
                }

                1 -> {
                    key = stringAdapter.fromJson(reader)
                    if (key == null) {
                        throw JsonHelpers.unexpectedNull(
                            "key",
                            "key",
                            reader,
                        )
                    }
                }

                2 -> {
                    slot = stringAdapter.fromJson(reader)
                    if (slot == null) {
                        throw JsonHelpers.unexpectedNull(
                            "slot",
                            "slot",
                            reader,
                        )
                    }
                }

                3 -> {
                    // This goes through the primitive Int adapter, so a value it cannot read as an
                    // int throws here rather than being coerced.
                    priority = intAdapter.fromJson(reader)
                    if (priority == null) {
                        throw JsonHelpers.unexpectedNull(
                            "priority",
                            "priority",
                            reader,
                        )
                    }
                }

                4 -> {
                    settings = codeWidgetSettingsResponseAdapter.fromJson(reader)
                    if (settings == null) {
                        throw JsonHelpers.unexpectedNull(
                            "settings",
                            "settings",
                            reader,
                        )
                    }
                }
            }
        }
        reader.endObject()
        // Missing keys are checked in argument order, so an object lacking both slot and settings
        // reports slot.
        return CodeWidgetResponse(
            id = id ?: throw JsonHelpers.missingProperty("id", "id", reader),
            key = key ?: throw JsonHelpers.missingProperty("key", "key", reader),
            slot = slot ?: throw JsonHelpers.missingProperty("slot", "slot", reader),
            priority = priority ?: throw JsonHelpers.missingProperty("priority", "priority", reader),
            settings = settings ?: throw JsonHelpers.missingProperty("settings", "settings", reader)
        )
    }

    /**
     * Writing null throws; wrap this adapter with nullSafe to allow it.
     */
    public override fun toJson(writer: JsonWriter, value: CodeWidgetResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("key")
        stringAdapter.toJson(writer, value.key)
        writer.name("slot")
        stringAdapter.toJson(writer, value.slot)
        writer.name("priority")
        intAdapter.toJson(writer, value.priority)
        writer.name("settings")
        codeWidgetSettingsResponseAdapter.toJson(writer, value.settings)
        writer.endObject()
    }

    /**
     * A capacity of 40 fits exactly: 21 characters for GeneratedJsonAdapter(, 18 for
     * CodeWidgetResponse and 1 for the parenthesis.
     */
    public override fun toString(): String = StringBuilder(40).apply {
        append("GeneratedJsonAdapter(").append("CodeWidgetResponse").append(')')
    }.toString()
}
