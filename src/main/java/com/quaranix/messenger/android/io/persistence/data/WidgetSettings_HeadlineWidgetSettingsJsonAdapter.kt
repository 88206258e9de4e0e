/*
 * Reads and writes WidgetSettings.HeadlineWidgetSettings as JSON with hideMobile, text and size.
 * text and size are required and non-null, while hideMobile may be omitted. fromJson collects the
 * values, rejects an explicit null for any of them as soon as it is read, and rejects a missing
 * text or size when building the instance. mask0 decides between the direct constructor and a
 * cached reflective defaults constructor.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util as JsonHelpers
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class WidgetSettings_HeadlineWidgetSettingsJsonAdapter(moshi: Moshi) :
    JsonAdapter<WidgetSettings.HeadlineWidgetSettings>() {
    private val options: JsonReader.Options = JsonReader.Options.of("hideMobile", "text", "size")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "hideMobile")

    /**
     * text uses a non-null String adapter, so unlike the string fields in the other adapters a
     * JSON null here is an error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "text")

    private val headlineTextSizeAdapter: JsonAdapter<HeadlineTextSize> =
        moshi.adapter(HeadlineTextSize::class.java, emptySet(), "size")

    @Volatile
    private var constructorRef: Constructor<WidgetSettings.HeadlineWidgetSettings>? = null

    override fun fromJson(reader: com.squareup.moshi.JsonReader): WidgetSettings.HeadlineWidgetSettings {
        var hideMobile: Boolean? = false
        var text: String? = null
        var size: HeadlineTextSize? = null
        // Only bit 0, for hideMobile, is ever cleared; text and size have no defaults and so have
        // no mask bits.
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
                // A JSON null throws unexpectedNull here, but an absent key leaves text null until
                // the constructor call throws missingProperty.
                1 -> {
                    // text
                    text = stringAdapter.fromJson(reader) ?: throw unexpectedNull("text", "text", reader)
                }
                2 -> {
                    // size
                    size = headlineTextSizeAdapter.fromJson(reader) ?: throw unexpectedNull("size", "size",
                            reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: JSON with all three keys gives mask0 -2 (0xfffffffe) and the direct call;
        // omitting hideMobile leaves mask0 -1, so the reflective path runs.
        return if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            WidgetSettings.HeadlineWidgetSettings(
                    hideMobile = hideMobile!!,
                    text = text ?: throw missingProperty("text", "text", reader),
                    size = size ?: throw missingProperty("size", "size", reader)
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<WidgetSettings.HeadlineWidgetSettings> = this.constructorRef ?:
                    WidgetSettings.HeadlineWidgetSettings::class.java.getDeclaredConstructor(Boolean::class.java,
                    String::class.java, HeadlineTextSize::class.java, Int::class.javaPrimitiveType, JsonHelpers.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it }
            // text and size are checked on this path too, so a missing required key throws whether
            // or not hideMobile was present.
            localConstructor.newInstance(
                    hideMobile,
                    text ?: throw missingProperty("text", "text", reader),
                    size ?: throw missingProperty("size", "size", reader),
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: WidgetSettings.HeadlineWidgetSettings?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("hideMobile")
        booleanAdapter.toJson(writer, value_.hideMobile)
        writer.name("text")

        stringAdapter.toJson(writer, value_.text)
        writer.name("size")
        headlineTextSizeAdapter.toJson(writer, value_.size)
        writer.endObject()
    }

    /**
     * Capacity 59 matches the result: 21 for the prefix, 37 for the type name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(59) {
        append("GeneratedJsonAdapter(").append("WidgetSettings.HeadlineWidgetSettings").append(')') }
}
