/*
 * Reads and writes WidgetSettings.ButtonWidgetSettings as a JSON object with "hideMobile", "text",
 * "url" and "buttonType". None of the properties uses a default here, so there is no mask or
 * reflective constructor, and the object is built straight after the loop. hideMobile and
 * buttonType must be present and non-null, while text and url may be null or missing. buttonType
 * is converted by whatever adapter Moshi provides for ButtonType.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonHelpers

class WidgetSettings_ButtonWidgetSettingsJsonAdapter(moshi: Moshi) :
    JsonAdapter<WidgetSettings.ButtonWidgetSettings>() {
    private val options: JsonReader.Options =
            JsonReader.Options.of("hideMobile", "text", "url", "buttonType")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "hideMobile")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "text")

    private val buttonTypeAdapter: JsonAdapter<ButtonType> = moshi.adapter(ButtonType::class.java,
            emptySet(), "buttonType")

    override fun fromJson(reader: JsonReader): WidgetSettings.ButtonWidgetSettings {
        // Starts as null rather than false so that an absent key can be told apart from a stored
        // value and reported as missing.
        var hideMobile: Boolean? = null
        var text: String? = null
        var url: String? = null
        var buttonType: ButtonType? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> hideMobile = booleanAdapter.fromJson(reader) ?: throw JsonHelpers.unexpectedNull("hideMobile", "hideMobile", reader)
                1 -> {
                    text = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    // url reuses the adapter built for "text"; both are plain nullable strings, so
                    // one instance serves both keys.
                    url = nullableStringAdapter.fromJson(reader)
                }
                // Index 3 is "buttonType" in options, and an explicit null is rejected just like a
                // malformed value.
                3 -> buttonType = buttonTypeAdapter.fromJson(reader) ?: throw JsonHelpers.unexpectedNull("buttonType", "buttonType", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"hideMobile":true,"text":"Go"} reaches this call with buttonType still null
        // and fails with a missing-property error naming "buttonType".
        return WidgetSettings.ButtonWidgetSettings(
            hideMobile = hideMobile ?: throw JsonHelpers.missingProperty("hideMobile", "hideMobile", reader),
            text = text,
            url = url,
            buttonType = buttonType ?: throw JsonHelpers.missingProperty("buttonType", "buttonType",
                    reader)
        )
    }

    /**
     * Every key is written, including null text or url, so the output always carries all four
     * names.
     */
    override fun toJson(writer: JsonWriter, value: WidgetSettings.ButtonWidgetSettings?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("hideMobile")
        booleanAdapter.toJson(writer, value.hideMobile)
        writer.name("text")
        nullableStringAdapter.toJson(writer, value.text)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value.url)
        writer.name("buttonType")
        buttonTypeAdapter.toJson(writer, value.buttonType)
        writer.endObject()
    }

    override fun toString(): String = buildString(57) {
        append("GeneratedJsonAdapter(").append("WidgetSettings.ButtonWidgetSettings").append(')')
    }
}
