/*
 * Converts WidgetSettings.TeaserWidgetSettings to and from JSON with Moshi. The slides list is
 * handled by whatever adapter Moshi supplies for TeaserSlide. fromJson records in a bitmask
 * whether "hideMobile" was present. If it was, the primary constructor is called; if not, a
 * reflectively found defaults constructor is used so the class's own default applies. That
 * constructor is looked up on first need and kept in constructorRef, the only state that changes
 * after construction.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util as JsonHelpers
import com.squareup.moshi.Types

class WidgetSettings_TeaserWidgetSettingsJsonAdapter(
        moshi: Moshi
) : JsonAdapter<WidgetSettings.TeaserWidgetSettings>() {
    @Volatile
    private var constructorRef: Constructor<WidgetSettings.TeaserWidgetSettings>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("hideMobile",
            "format", "imageHeight", "autoPlayDelay", "slides")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.java, emptySet(), "hideMobile")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "format")

    /**
     * Uses the boxed Integer type so a JSON null for imageHeight is read as null rather than
     * failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "imageHeight")

    private val doubleAdapter: JsonAdapter<Double> =
            moshi.adapter(Double::class.java, emptySet(), "autoPlayDelay")

    /**
     * Built as the parameterized type List<TeaserSlide>, so each element goes through Moshi's
     * TeaserSlide adapter. A null list throws, while an empty array gives an empty list.
     */
    private val listOfTeaserSlideAdapter: JsonAdapter<List<TeaserSlide>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, TeaserSlide::class.java),
            emptySet(), "slides")

    override fun fromJson(reader: JsonReader): WidgetSettings.TeaserWidgetSettings {
        // false is only a placeholder: when the key is absent, the set mask bit makes the
        // constructor ignore this value.
        var hideMobile: Boolean = false
        var format: String? = null
        var imageHeight: Int? = null
        var autoPlayDelay: Double? = null
        var slides: List<TeaserSlide>? = null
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
                    // Clearing bit 0 turns -1 into -2; no other bit is ever touched, so the mask
                    // can only be one of these two values.
                    mask = mask and 1.inv()
                }
                1 -> format = stringAdapter.fromJson(reader) ?: throw JsonHelpers.unexpectedNull("format", "format", reader)
                2 -> imageHeight = nullableIntAdapter.fromJson(reader)
                3 -> autoPlayDelay = doubleAdapter.fromJson(reader) ?: throw JsonHelpers.unexpectedNull("autoPlayDelay", "autoPlayDelay", reader)
                4 -> slides = listOfTeaserSlideAdapter.fromJson(reader) ?: throw JsonHelpers.unexpectedNull("slides", "slides", reader)
            }
        }
        reader.endObject()

        // With "hideMobile" present, every value is known, so the ordinary constructor is called
        // without reflection.
        if (mask == -2) {
            return WidgetSettings.TeaserWidgetSettings(
                    hideMobile = hideMobile,
                    format = format ?: throw JsonHelpers.missingProperty("format", "format", reader),
                    imageHeight = imageHeight,
                    autoPlayDelay = autoPlayDelay ?: throw JsonHelpers.missingProperty("autoPlayDelay", "autoPlayDelay", reader),
                    slides = slides ?: throw JsonHelpers.missingProperty("slides", "slides", reader)
            )
        }

        // Defaulted parameters are missing: go through the synthetic defaults constructor
        val localConstructor = this.constructorRef
                ?: WidgetSettings.TeaserWidgetSettings::class.java.getDeclaredConstructor(
                        Boolean::class.java, String::class.java, Int::class.javaObjectType,
                        Double::class.java, List::class.java, Int::class.java,
                        JsonHelpers.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Arguments follow the parameter list given to getDeclaredConstructor: the five
        // properties, then the mask (-1 here, so bit 0 requests the hideMobile default), then null
        // for the marker. Required keys still throw missingProperty on this path.
        return localConstructor.newInstance(
                hideMobile,
                format ?: throw JsonHelpers.missingProperty("format", "format", reader),
                imageHeight,
                autoPlayDelay ?: throw JsonHelpers.missingProperty("autoPlayDelay", "autoPlayDelay", reader),
                slides ?: throw JsonHelpers.missingProperty("slides", "slides", reader),
                mask,
                null
        )
    }

    override fun toJson(writer: JsonWriter, value: WidgetSettings.TeaserWidgetSettings?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("hideMobile")
        booleanAdapter.toJson(writer, value.hideMobile)
        writer.name("format")
        stringAdapter.toJson(writer, value.format)
        writer.name("imageHeight")
        // The writer's serializeNulls setting decides whether a null imageHeight is emitted.
        nullableIntAdapter.toJson(writer, value.imageHeight)
        writer.name("autoPlayDelay")
        doubleAdapter.toJson(writer, value.autoPlayDelay)
        writer.name("slides")
        listOfTeaserSlideAdapter.toJson(writer, value.slides)
        writer.endObject()
    }

    override fun toString(): String = buildString(57) {
        append("GeneratedJsonAdapter(").append("WidgetSettings.TeaserWidgetSettings").append(')')
    }
}
