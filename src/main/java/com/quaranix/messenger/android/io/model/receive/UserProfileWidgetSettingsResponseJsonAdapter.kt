/*
 * Converts a JSON object into a UserProfileWidgetSettingsResponse and back. fromJson reads fields
 * through the options table into nullable locals. The two flags are optional, while _selectedUser
 * must be present and non-null. toJson writes the three names in a fixed order.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util as JsonHelpers

class UserProfileWidgetSettingsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserProfileWidgetSettingsResponse>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "_hideMobile",
            "_showInfo",
            "_selectedUser"
        )

    /**
     * This uses the boxed Boolean type, so a JSON null reads as null, and this one adapter serves
     * both flags.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "_hideMobile"
        )

    /**
     * Reads any JSON value into plain objects; for example, an object becomes a Map and a number
     * becomes a Double.
     */
    private val anyAdapter: JsonAdapter<Any> =
        moshi.adapter(
            Any::class.java,
            emptySet(),
            "_selectedUser"
        )

    override fun fromJson(reader: JsonReader): UserProfileWidgetSettingsResponse {
        var _hideMobile: Boolean? = null
        var _showInfo: Boolean? = null
        var _selectedUser: Any? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An absent or null flag simply stays null, and no check is made for it.
                0 -> _hideMobile = nullableBooleanAdapter.fromJson(reader)
                1 -> _showInfo = nullableBooleanAdapter.fromJson(reader)
                // A null value fails here at once, while an absent field fails after endObject
                // through missingProperty.
                2 -> _selectedUser = anyAdapter.fromJson(reader) ?: throw JsonHelpers.unexpectedNull(
                    "_selectedUser",
                    "_selectedUser",
                    reader
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well keeps the reader aligned on the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UserProfileWidgetSettingsResponse(
            _hideMobile = _hideMobile,
            _showInfo = _showInfo,
            _selectedUser = _selectedUser ?: throw JsonHelpers.missingProperty(
                "_selectedUser",
                "_selectedUser",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: UserProfileWidgetSettingsResponse?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        writer.name("_hideMobile")
        nullableBooleanAdapter.toJson(writer, value_._hideMobile)
        writer.name("_showInfo")
        nullableBooleanAdapter.toJson(writer, value_._showInfo)
        writer.name("_selectedUser")
        anyAdapter.toJson(writer, value_._selectedUser)
        writer.endObject()
    }

    /**
     * The capacity 55 is the length of the appended text: 21 + 33 + 1 characters.
     */
    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("UserProfileWidgetSettingsResponse").append(')')
    }
}
