/*
 * Converts ImageWidgetSettings to and from a JSON object with Moshi, honouring the constructor's
 * default values. fromJson reads known keys into locals and uses mask0 to track which of the
 * defaulted parameters hideMobile, width and height appeared. If all three appeared, it calls the
 * constructor directly. Otherwise it uses reflection to call the synthetic constructor, which
 * takes the mask and fills in defaults. toJson writes all seven fields in a fixed order.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonHelpers
import java.lang.reflect.Constructor

class WidgetSettings_ImageWidgetSettingsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<WidgetSettings.ImageWidgetSettings>() {
    @Volatile
    private var constructorRef: Constructor<WidgetSettings.ImageWidgetSettings>? = null

    /**
     * The order must match the 0 to 6 branches in fromJson, since selectName returns the position
     * in this list.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "hideMobile",
            "imageId",
            "imageSenderId",
            "url",
            "width",
            "height",
            "linkTarget",
        )

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "hideMobile")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "imageId")

    /**
     * Serves both width and height; javaObjectType selects the boxed Float so that null can be
     * read and written.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> =
        moshi.adapter(Float::class.javaObjectType, emptySet(), "width")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "linkTarget")

    override fun fromJson(reader: JsonReader): WidgetSettings.ImageWidgetSettings {
        // false is only a placeholder: if the key is absent, bit 0 of mask0 stays set and the
        // defaults constructor uses the default instead of this value.
        var hideMobile: Boolean = false
        // Bits are cleared for parameters with default values that were present in the JSON.
        var mask0 = -1
        // imageId, imageSenderId, url and linkTarget clear no mask bit when read.
        var imageId: String? = null
        var imageSenderId: String? = null
        var url: String? = null
        var width: Float? = null
        var height: Float? = null
        var linkTarget: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    hideMobile =
                        booleanAdapter.fromJson(
                            reader,
                        ) ?: throw JsonHelpers.unexpectedNull("hideMobile", "hideMobile", reader)
                    // Bit 0 marks hideMobile as given.
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    imageId = nullableStringAdapter.fromJson(reader)
                }

                2 -> {
                    imageSenderId = nullableStringAdapter.fromJson(reader)
                }

                3 -> {
                    url = nullableStringAdapter.fromJson(reader)
                }

                4 -> {
                    width = nullableFloatAdapter.fromJson(reader)
                    // Bit 4 is cleared even when width is a JSON null, so an explicit null width
                    // is kept, while an absent width falls back to its default.
                    mask0 = mask0 and 0x10.inv()
                }

                5 -> {
                    height = nullableFloatAdapter.fromJson(reader)
                    // Bit 5 does the same for height.
                    mask0 = mask0 and 0x20.inv()
                }

                6 -> {
                    linkTarget = nullableBooleanAdapter.fromJson(reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -50 is -1 with bits 0, 4 and 5 cleared (-1 - 1 - 16 - 32), so this branch runs only when
        // hideMobile, width and height were all present. Example: an object without width leaves
        // bit 4 set, mask0 ends as -34, and the else branch runs.
        if (mask0 == -50) {
            return WidgetSettings.ImageWidgetSettings(
                hideMobile = hideMobile,
                imageId = imageId,
                imageSenderId = imageSenderId,
                url = url,
                width = width,
                height = height,
                linkTarget = linkTarget,
            )
        } else {
            // Use the synthetic defaults constructor so missing parameters take their default values.
            val localConstructor: Constructor<WidgetSettings.ImageWidgetSettings> =
                this.constructorRef
                    ?: WidgetSettings.ImageWidgetSettings::class.java
                        .getDeclaredConstructor(
                            Boolean::class.javaPrimitiveType,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            Float::class.javaObjectType,
                            Float::class.javaObjectType,
                            Boolean::class.javaObjectType,
                            Int::class.javaPrimitiveType,
                            JsonHelpers.DEFAULT_CONSTRUCTOR_MARKER,
                        ).also { this.constructorRef = it }
            // The Int after the seven values is the mask; its set bits tell the constructor which
            // parameters to replace with defaults. The final null fills the marker parameter that
            // sets this constructor's signature apart.
            return localConstructor.newInstance(
                hideMobile,
                imageId,
                imageSenderId,
                url,
                width,
                height,
                linkTarget,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: WidgetSettings.ImageWidgetSettings?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }

        // Writing has no default handling: every field is written, whether null or not.
        writer.beginObject()
        writer.name("hideMobile")
        booleanAdapter.toJson(writer, value.hideMobile)
        writer.name("imageId")
        nullableStringAdapter.toJson(writer, value.imageId)
        writer.name("imageSenderId")
        nullableStringAdapter.toJson(writer, value.imageSenderId)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value.url)
        writer.name("width")
        nullableFloatAdapter.toJson(writer, value.width)
        writer.name("height")
        nullableFloatAdapter.toJson(writer, value.height)
        writer.name("linkTarget")
        nullableBooleanAdapter.toJson(writer, value.linkTarget)
        writer.endObject()
    }

    /**
     * 56 is only the starting capacity of the builder.
     */
    override fun toString(): String =
        buildString(56) {
            append("GeneratedJsonAdapter(").append("WidgetSettings.ImageWidgetSettings")
            append(')')
        }
}
