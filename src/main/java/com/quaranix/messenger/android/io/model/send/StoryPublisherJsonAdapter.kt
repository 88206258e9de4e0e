/*
 * Converts StoryPublisher to and from JSON with Moshi, using one String adapter for both fields.
 * fromJson requires id and tracks in a mask whether type appeared. It then builds the object
 * directly, or through a cached reflective defaults constructor that supplies the type default.
 * toJson writes id and then type.
 */
package com.quaranix.messenger.android.io.model.send

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

import com.squareup.moshi.`internal`.Util.DEFAULT_CONSTRUCTOR_MARKER
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

/**
 * Moshi JSON adapter for [StoryPublisher].
 */
public class StoryPublisherJsonAdapter(moshi: Moshi) : JsonAdapter<StoryPublisher>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "type")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    @Volatile
    private var constructorRef: Constructor<StoryPublisher>? = null

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("StoryPublisher").append(')')
    }

    override fun fromJson(reader: JsonReader): StoryPublisher {
        var id: String? = null
        var type: String? = null
        // Bit 1 stands for type, the only parameter with a default; bit 0 (id) is never cleared
        // because id has no default for the constructor to apply.
        var mask0: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> id = this.stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id",
                    reader)

                1 -> {
                    type = this.stringAdapter.fromJson(reader) ?: throw unexpectedNull("type", "type", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()

        @Suppress("UNCHECKED_CAST")
        return if (mask0 == 0xfffffffd.toInt()) {
            StoryPublisher(
                id = id ?: throw missingProperty("id", "id", reader),
                type = type!!
            )
        } else {
            val localConstructor: Constructor<StoryPublisher> = this.constructorRef ?:
                StoryPublisher::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, Integer::class.javaPrimitiveType,
                    DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // With bit 1 still set, the null type passed here is replaced by the default, so
            // {"id":"a"} yields StoryPublisher("a", "USER").
            localConstructor.newInstance(
                id ?: throw missingProperty("id", "id", reader),
                type,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: StoryPublisher?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        this.stringAdapter.toJson(writer, value.id)

        writer.name("type")
        this.stringAdapter.toJson(writer, value.type)

        writer.endObject()
    }
}
