/*
 * Converts a JSON object into a UserProfileWidgetResponse and back, and all five fields are
 * required. The options table maps each known name to an index that fromJson switches on. Three
 * child adapters, built once from the given Moshi, read and write the values, and the three string
 * fields share one of them. fromJson collects values into nullable locals and builds the object
 * only after the whole JSON object is consumed, so a missing field is reported at that point.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util as JsonHelpers

class UserProfileWidgetResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserProfileWidgetResponse>() {

    /**
     * selectName returns a name's position in this list (0 for id through 4 for settings), or -1
     * for an unknown name, so this order must match the branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "key",
            "slot",
            "priority",
            "settings"
        )

    /**
     * The last argument is only the field name Moshi uses in error messages; this one adapter also
     * serves key and slot.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "id"
        )

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.java,
            emptySet(),
            "priority"
        )

    private val userProfileWidgetSettingsResponseAdapter: JsonAdapter<UserProfileWidgetSettingsResponse> =
        moshi.adapter(
            UserProfileWidgetSettingsResponse::class.java,
            emptySet(),
            "settings"
        )

    override fun fromJson(reader: JsonReader): UserProfileWidgetResponse {
        // Each local stays null until its name is read; a name repeated in the input overwrites
        // the earlier value.
        var id: String? = null
        var key: String? = null
        var slot: String? = null
        var priority: Int? = null
        var settings: UserProfileWidgetSettingsResponse? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for any of these fields fails the read instead of leaving
                // the local null.
                0 -> id = stringAdapter.fromJson(reader) ?: throw JsonHelpers.unexpectedNull(
                    "id",
                    "id",
                    reader
                )
                1 -> key = stringAdapter.fromJson(reader) ?: throw JsonHelpers.unexpectedNull(
                    "key",
                    "key",
                    reader
                )
                2 -> slot = stringAdapter.fromJson(reader) ?: throw JsonHelpers.unexpectedNull(
                    "slot",
                    "slot",
                    reader
                )
                3 -> priority = intAdapter.fromJson(reader) ?: throw JsonHelpers.unexpectedNull(
                    "priority",
                    "priority",
                    reader
                )
                4 -> settings = userProfileWidgetSettingsResponseAdapter.fromJson(reader)
                    ?: throw JsonHelpers.unexpectedNull(
                        "settings",
                        "settings",
                        reader
                    )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be skipped too, or the next selectName would land on a value
                    // instead of a name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A field absent from the input fails here with missingProperty; for example,
        // {"id":"a","key":"b"} fails on slot.
        return UserProfileWidgetResponse(
            id = id ?: throw JsonHelpers.missingProperty("id", "id", reader),
            key = key ?: throw JsonHelpers.missingProperty("key", "key", reader),
            slot = slot ?: throw JsonHelpers.missingProperty("slot", "slot", reader),
            priority = priority ?: throw JsonHelpers.missingProperty("priority", "priority", reader),
            settings = settings ?: throw JsonHelpers.missingProperty("settings", "settings", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: UserProfileWidgetResponse?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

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
        userProfileWidgetSettingsResponseAdapter.toJson(writer, value_.settings)
        writer.endObject()
    }

    /**
     * The capacity 47 is the exact length of the appended text: 21 + 25 + 1 characters.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("UserProfileWidgetResponse").append(')')
    }
}
