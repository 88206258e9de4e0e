/*
 * Converts WidgetSettings.TextWidgetSettings to and from a JSON object with the keys "hideMobile"
 * and "text", skipping any other key. When "hideMobile" is absent, a cached reflective defaults
 * constructor builds the object.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util as JsonHelpers

class WidgetSettings_TextWidgetSettingsJsonAdapter(
        moshi: Moshi
) : JsonAdapter<WidgetSettings.TextWidgetSettings>() {
    /**
     * Filled on the first read that lacks "hideMobile" and reused after that.
     */
    @Volatile
    private var constructorRef: Constructor<WidgetSettings.TextWidgetSettings>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("hideMobile",
            "text")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.java, emptySet(), "hideMobile")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(), "text")

    override fun fromJson(reader: JsonReader): WidgetSettings.TextWidgetSettings {
        var hideMobile: Boolean = false
        var text: String? = null
        // Bit 0 stays set while "hideMobile" is absent, so the class default is used
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    hideMobile = booleanAdapter.fromJson(reader) ?: throw JsonHelpers.unexpectedNull("hideMobile", "hideMobile", reader)
                    // After this the mask is -2, the only value that takes the direct constructor
                    // path below.
                    mask = mask and 1.inv()
                }
                // text has no presence check: a JSON null and an absent key both leave it null.
                1 -> text = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        if (mask == -2) {
            return WidgetSettings.TextWidgetSettings(
                    hideMobile = hideMobile,
                    text = text
            )
        }

        // Defaulted parameters are missing: go through the synthetic defaults constructor
        val localConstructor = this.constructorRef
                ?: WidgetSettings.TextWidgetSettings::class.java.getDeclaredConstructor(
                        Boolean::class.java, String::class.java, Int::class.java,
                        JsonHelpers.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Example: {"text":"hi"} leaves the mask at -1, so this call receives (false, "hi", -1,
        // null), and hideMobile takes the class default instead of false.
        return localConstructor.newInstance(hideMobile, text, mask, null)
    }

    /**
     * Both keys are always written in option order; whether a null text is emitted follows the
     * writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: WidgetSettings.TextWidgetSettings?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("hideMobile")
        booleanAdapter.toJson(writer, value.hideMobile)
        writer.name("text")
        nullableStringAdapter.toJson(writer, value.text)
        writer.endObject()
    }

    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("WidgetSettings.TextWidgetSettings").append(')')
    }
}
