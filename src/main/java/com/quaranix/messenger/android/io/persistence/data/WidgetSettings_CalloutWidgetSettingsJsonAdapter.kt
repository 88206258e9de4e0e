/*
 * Converts WidgetSettings.CalloutWidgetSettings to and from a JSON object with "hideMobile",
 * "text" and "calloutScreen". Decoding collects the keys into locals, skips unknown ones and then
 * calls the constructor directly, since no default is involved. hideMobile and calloutScreen are
 * required and must not be null, while text is optional. The "calloutScreen" value is read and
 * written through the adapter Moshi provides for CalloutAlertType.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonHelpers

class WidgetSettings_CalloutWidgetSettingsJsonAdapter(moshi: Moshi) :
    JsonAdapter<WidgetSettings.CalloutWidgetSettings>() {
    private val options: JsonReader.Options =
            JsonReader.Options.of("hideMobile", "text", "calloutScreen")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "hideMobile")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "text")

    /**
     * The JSON key is "calloutScreen" but the value type is CalloutAlertType, so the
     * representation accepted depends on that type's adapter.
     */
    private val calloutAlertTypeAdapter: JsonAdapter<CalloutAlertType> =
            moshi.adapter(CalloutAlertType::class.java, emptySet(), "calloutScreen")

    override fun fromJson(reader: JsonReader): WidgetSettings.CalloutWidgetSettings {
        var hideMobile: Boolean? = null
        var text: String? = null
        var calloutScreen: CalloutAlertType? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> hideMobile = booleanAdapter.fromJson(reader) ?: throw JsonHelpers.unexpectedNull("hideMobile", "hideMobile", reader)
                1 -> {
                    text = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    // A null value throws here, while a missing key only fails once the object has
                    // been read to its end.
                    calloutScreen = calloutAlertTypeAdapter.fromJson(reader) ?: throw JsonHelpers.unexpectedNull("calloutScreen", "calloutScreen", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"text":"Hi","calloutScreen":...} without "hideMobile" leaves hideMobile null
        // and fails here with a missing-property error.
        return WidgetSettings.CalloutWidgetSettings(
            hideMobile = hideMobile ?: throw JsonHelpers.missingProperty("hideMobile", "hideMobile", reader),
            text = text,
            calloutScreen = calloutScreen ?: throw JsonHelpers.missingProperty("calloutScreen",
                    "calloutScreen", reader)
        )
    }

    /**
     * Writes all three keys in a fixed order, with text written as JSON null when it is absent.
     */
    override fun toJson(writer: JsonWriter, value: WidgetSettings.CalloutWidgetSettings?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("hideMobile")
        booleanAdapter.toJson(writer, value.hideMobile)
        writer.name("text")
        nullableStringAdapter.toJson(writer, value.text)
        writer.name("calloutScreen")
        calloutAlertTypeAdapter.toJson(writer, value.calloutScreen)
        writer.endObject()
    }

    override fun toString(): String = buildString(58) {
        append("GeneratedJsonAdapter(").append("WidgetSettings.CalloutWidgetSettings").append(')')
    }
}
