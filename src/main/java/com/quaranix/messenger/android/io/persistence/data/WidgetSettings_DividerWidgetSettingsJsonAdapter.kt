/*
 * Reads and writes WidgetSettings.DividerWidgetSettings as a JSON object with hideMobile and text.
 * Because hideMobile may be absent, fromJson tracks in mask0 whether it was read. If it was, the
 * plain constructor is called; if not, the Kotlin defaults constructor is found by reflection,
 * cached in constructorRef, and left to supply the class's default.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util as JsonHelpers
import com.squareup.moshi.internal.Util.unexpectedNull

internal class WidgetSettings_DividerWidgetSettingsJsonAdapter(moshi: Moshi) :
    JsonAdapter<WidgetSettings.DividerWidgetSettings>() {
    private val options: JsonReader.Options = JsonReader.Options.of("hideMobile", "text")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "hideMobile")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "text")

    @Volatile
    private var constructorRef: Constructor<WidgetSettings.DividerWidgetSettings>? = null

    override fun fromJson(reader: com.squareup.moshi.JsonReader): WidgetSettings.DividerWidgetSettings {
        // false is only a placeholder: when the key is absent, bit 0 of mask0 stays set and the
        // defaults constructor ignores this value.
        var hideMobile: Boolean? = false
        var text: String? = null
        // Starts as -1 with every bit set; a set bit means that parameter with a default was not
        // read, and only bit 0, for hideMobile, is ever cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // hideMobile
                    hideMobile = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("hideMobile",
                            "hideMobile", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    // text
                    text = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Worked case: reading hideMobile turns -1 (0xffffffff) into -2 (0xfffffffe), so the
        // direct constructor runs; with the key absent the mask stays -1 and the reflective path
        // runs.
        return if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            WidgetSettings.DividerWidgetSettings(
                    hideMobile = hideMobile!!,
                    text = text
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<WidgetSettings.DividerWidgetSettings> = this.constructorRef ?:
                    WidgetSettings.DividerWidgetSettings::class.java.getDeclaredConstructor(Boolean::class.java,
                    String::class.java, Int::class.javaPrimitiveType, JsonHelpers.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it }
            // Arguments follow the declared parameter order, then the mask, then null for the
            // marker, matching the signature looked up above.
            localConstructor.newInstance(
                    hideMobile,
                    text,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: WidgetSettings.DividerWidgetSettings?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("hideMobile")
        booleanAdapter.toJson(writer, value_.hideMobile)
        writer.name("text")

        nullableStringAdapter.toJson(writer, value_.text)
        writer.endObject()
    }

    override fun toString(): String = buildString(58) {
        append("GeneratedJsonAdapter(").append("WidgetSettings.DividerWidgetSettings").append(')') }
}
