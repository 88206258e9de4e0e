/*
 * Reads and writes LanguagesResponse as a JSON object with the keys language, active and
 * defaultLanguage using Moshi. fromJson reads each known key through the shared string and boolean
 * adapters, skips unknown keys, and records in a bit mask which boolean keys were present. If both
 * booleans arrived, it calls the plain constructor. Otherwise it looks up, caches and calls the
 * synthetic defaults constructor so Kotlin supplies the missing values. toJson writes all three
 * fields back in a fixed order.
 */
package com.quaranix.messenger.android.io.model.receive

import app.base.Helpers
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util as JsonHelpers
import java.lang.reflect.Constructor

class LanguagesResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LanguagesResponse>() {
    /**
     * selectName returns the position of a key in this list, so the when branches 0, 1 and 2
     * depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("language", "active", "defaultLanguage")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "language")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "active")

    @Volatile
    private var constructorRef: Constructor<LanguagesResponse>? = null

    override fun fromJson(reader: JsonReader): LanguagesResponse {
        var language: String? = null
        var active: Boolean = false
        var defaultLanguage: Boolean = false
        // Each bit still set marks a constructor parameter that takes its default value
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // language has no mask bit because it is required. An explicit JSON null throws
                // here, and an absent key throws missingProperty when the object is built.
                0 -> language = stringAdapter.fromJson(reader) ?: throw JsonHelpers.unexpectedNull("language", "language", reader)
                1 -> {
                    active = booleanAdapter.fromJson(reader) ?: throw JsonHelpers.unexpectedNull("active", "active", reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    defaultLanguage = booleanAdapter.fromJson(reader) ?: throw JsonHelpers.unexpectedNull("defaultLanguage", "defaultLanguage", reader)
                    mask = mask and 4.inv()
                }
            }
        }
        reader.endObject()
        // -7 is -1 with bits 1 and 2 cleared, which means both active and defaultLanguage were
        // read. Bit 0, for language, is never cleared.
        return if (mask == -7) {
            LanguagesResponse(
               language ?: throw JsonHelpers.missingProperty("language", "language", reader),
               active,
               defaultLanguage)
        } else {
            var localConstructor = constructorRef
            if (localConstructor == null) {
                // The synthetic constructor takes the declared parameters, then the mask Int and
                // the marker. The bits for the fourth and fifth parameters are never cleared, so
                // the false and null passed for them give way to their defaults.
                localConstructor = LanguagesResponse::class.java.getDeclaredConstructor(String::class.java, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType, JsonHelpers.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
            }
            // For example, if only active was read, mask is -3 and bit 2 stays set, so the
            // defaultLanguage value passed here is replaced by its default.
            localConstructor.newInstance(*arrayOf<Any?>(
               language ?: throw JsonHelpers.missingProperty("language", "language", reader),
               active,
               defaultLanguage,
               false,
               null,
               mask,
               null
            ))
        }
    }

    override fun toJson(writer: JsonWriter, value: LanguagesResponse?) {
        // A null value is rejected outright, so callers writing nullable values need the nullSafe
        // wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("language")
        stringAdapter.toJson(writer, value.language)
        writer.name("active")
        booleanAdapter.toJson(writer, value.active)
        writer.name("defaultLanguage")
        booleanAdapter.toJson(writer, value.defaultLanguage)
        writer.endObject()
    }

    override fun toString(): String {
        return Helpers.buildString(39, "GeneratedJsonAdapter(LanguagesResponse)", "StringBuilder(capacity).…builderAction).toString()")
    }
}
