/*
 * Converts IFrameWidgetSettings to and from a JSON object with Moshi. The Moshi instance supplies
 * one adapter per field type once, at construction, and fromJson and toJson reuse them. Reading
 * fills a local for each known key, skips any other key and builds the object after the closing
 * brace. Writing emits all four fields in a fixed order.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonHelpers

class WidgetSettings_IFrameWidgetSettingsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<WidgetSettings.IFrameWidgetSettings>() {
    /**
     * selectName returns a key's position in this list, or -1 if the key is not in it, so this
     * order must match the 0 to 3 branches of fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("hideMobile", "url", "height", "scrolling")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "hideMobile")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "url")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "height")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "scrolling")

    override fun fromJson(reader: JsonReader): WidgetSettings.IFrameWidgetSettings {
        // Each local stays null unless its key is read, which lets the build step detect an absent
        // hideMobile.
        var hideMobile: Boolean? = null
        var url: String? = null
        var height: Int? = null
        var scrolling: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // hideMobile must not be null, so a null result here raises unexpectedNull,
                    // while a missing key fails only at the build step. A repeated key overwrites
                    // the earlier value.
                    hideMobile =
                        booleanAdapter.fromJson(
                            reader,
                        ) ?: throw JsonHelpers.unexpectedNull(
                            "hideMobile",
                            "hideMobile",
                            reader,
                        )
                }

                1 -> {
                    url = nullableStringAdapter.fromJson(reader)
                }

                2 -> {
                    height = nullableIntAdapter.fromJson(reader)
                }

                3 -> {
                    scrolling = nullableBooleanAdapter.fromJson(reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well consumes the whole entry, so the next hasNext
                    // call lands on the following key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: an object holding only a url key throws missingProperty for hideMobile, because
        // only url, height and scrolling accept absence as null.
        return WidgetSettings.IFrameWidgetSettings(
            hideMobile = hideMobile ?: throw JsonHelpers.missingProperty("hideMobile", "hideMobile", reader),
            url = url,
            height = height,
            scrolling = scrolling,
        )
    }

    override fun toJson(writer: JsonWriter, value: WidgetSettings.IFrameWidgetSettings?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }

        // Every name is written each time, nullable ones too, so whether null fields show in the
        // output depends on the writer's null settings.
        writer.beginObject()
        writer.name("hideMobile")
        booleanAdapter.toJson(writer, value.hideMobile)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value.url)
        writer.name("height")
        nullableIntAdapter.toJson(writer, value.height)
        writer.name("scrolling")
        nullableBooleanAdapter.toJson(writer, value.scrolling)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(57) {
            append("GeneratedJsonAdapter(").append("WidgetSettings.IFrameWidgetSettings")
            append(')')
        }
}
