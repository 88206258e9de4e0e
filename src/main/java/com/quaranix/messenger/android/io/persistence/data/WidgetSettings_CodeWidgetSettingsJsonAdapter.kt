/*
 * Converts WidgetSettings.CodeWidgetSettings to and from a JSON object with four keys. fromJson
 * reads each key into a local variable, picking the boolean or nullable-string adapter by the
 * key's index in options, and builds the instance once the object ends. toJson writes the same
 * keys in a fixed order through the same two adapters, which are looked up from Moshi once, when
 * the adapter is constructed.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class WidgetSettings_CodeWidgetSettingsJsonAdapter(moshi: Moshi) :
    JsonAdapter<WidgetSettings.CodeWidgetSettings>() {
    /**
     * selectName returns a key's position in this list, so this order must match the when branches
     * in fromJson; any key not listed gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("hideMobile", "jsContent", "cssContent",
      "htmlContent")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "hideMobile")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "jsContent")

    override fun fromJson(reader: com.squareup.moshi.JsonReader): WidgetSettings.CodeWidgetSettings {
        var hideMobile: Boolean? = null
        var jsContent: String? = null
        var cssContent: String? = null
        var htmlContent: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for hideMobile throws at once; an absent key is a different case and
                // is only caught after the loop.
                0 -> {
                    // hideMobile
                    hideMobile = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("hideMobile",
                            "hideMobile", reader)
                }
                1 -> {
                    // jsContent
                    jsContent = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    // cssContent
                    cssContent = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    // htmlContent
                    htmlContent = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // An unmatched name is not consumed by selectName, so both the name and its
                    // value must be skipped to leave the reader at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // hideMobile has no fallback here, so a missing key throws missingProperty; the three
        // string fields just stay null when absent.
        return WidgetSettings.CodeWidgetSettings(
                hideMobile = hideMobile ?: throw missingProperty("hideMobile", "hideMobile", reader),
                jsContent = jsContent,
                cssContent = cssContent,
                htmlContent = htmlContent
        )
    }

    /**
     * Every field is written, null or not; whether a null string shows up in the output depends on
     * the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: WidgetSettings.CodeWidgetSettings?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("hideMobile")
        booleanAdapter.toJson(writer, value_.hideMobile)
        writer.name("jsContent")

        nullableStringAdapter.toJson(writer, value_.jsContent)
        writer.name("cssContent")
        nullableStringAdapter.toJson(writer, value_.cssContent)
        writer.name("htmlContent")
        nullableStringAdapter.toJson(writer, value_.htmlContent)
        writer.endObject()
    }

    /**
     * Capacity 55 is the exact length: 21 for the prefix, 33 for the type name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("WidgetSettings.CodeWidgetSettings").append(')') }
}
