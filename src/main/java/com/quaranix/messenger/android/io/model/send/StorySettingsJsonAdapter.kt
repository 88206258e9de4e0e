/*
 * Converts StorySettings to and from a JSON object with three boolean keys. fromJson reads the
 * keys in any order, skips unknown ones, throws on an explicit null, and records in a bitmask
 * which keys it has seen. If all three appeared it calls the normal constructor. Otherwise it
 * calls Kotlin's default-argument constructor through reflection and passes the mask, so each
 * absent property takes its declared default. toJson always writes all three keys in a fixed
 * order, and the reflected constructor is looked up once and then kept in a volatile field.
 */
package com.quaranix.messenger.android.io.model.send

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StorySettingsJsonAdapter(moshi: Moshi) : JsonAdapter<StorySettings>() {
    /**
     * selectName returns 0, 1 or 2 for these names in this order, or -1 for any other name, so the
     * branches in fromJson must keep the same order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("readConfirmation", "teasered", "pinned")
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "readConfirmation")
    /**
     * Filled in on first use; a race between threads only repeats the lookup, because each thread
     * then writes the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<StorySettings>? = null
    override fun fromJson(reader: JsonReader): StorySettings {
        var readConfirmation: Boolean? = false
        var teasered: Boolean? = false
        var pinned: Boolean? = false
        // Starts with every bit set, and bits 0, 1 and 2 are cleared when readConfirmation,
        // teasered or pinned is read; for example, JSON with only pinned leaves -1 and ~4 = -5.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    readConfirmation = booleanAdapter.fromJson(reader)
                    // An explicit JSON null is rejected here instead of falling back to the
                    // default, which only an absent key gets.
                    if (readConfirmation == null) {
                        throw Util.unexpectedNull(
                            "readConfirmation", "readConfirmation", reader
                        )
                    }
                    mask = mask and 1.inv()
                }
                1 -> {
                    teasered = booleanAdapter.fromJson(reader)
                    if (teasered == null) {
                        throw Util.unexpectedNull("teasered", "teasered", reader)
                    }
                    mask = mask and 2.inv()
                }
                2 -> {
                    pinned = booleanAdapter.fromJson(reader)
                    if (pinned == null) {
                        throw Util.unexpectedNull("pinned", "pinned", reader)
                    }
                    mask = mask and 4.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All three properties were present in the JSON.
        return if (mask == -8) {
            StorySettings(
                readConfirmation = readConfirmation!!,
                teasered = teasered!!,
                pinned = pinned!!
            )
        } else {
            // Matches Kotlin's default-argument constructor: the three booleans, the int mask and
            // the marker type, looked up once and stored for later calls.
            val localConstructor: Constructor<StorySettings> = constructorRef
                ?: StorySettings::class.java.getDeclaredConstructor(
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Each parameter whose mask bit is still set gets its declared default; with mask -5,
            // readConfirmation and teasered take defaults while pinned comes from the JSON.
            localConstructor.newInstance(
                readConfirmation, teasered, pinned, mask, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: StorySettings?) {
        // Nulls must be handled by wrapping this adapter with nullSafe(), because writing null
        // here would not produce a valid object.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("readConfirmation")
        booleanAdapter.toJson(writer, value_.readConfirmation)
        writer.name("teasered")
        booleanAdapter.toJson(writer, value_.teasered)
        writer.name("pinned")
        booleanAdapter.toJson(writer, value_.pinned)
        writer.endObject()
    }

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("StorySettings").append(')')
    }
}
