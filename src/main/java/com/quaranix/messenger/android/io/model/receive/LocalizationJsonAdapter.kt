/*
 * Reads and writes Localization objects as JSON through Moshi, matching five keys to properties by
 * their index in options. fromJson reads the three strings with one shared nullable adapter and
 * the two argument lists with a nullable ArrayList adapter, and records in a bit mask which keys
 * appeared. When all five appeared it calls the ordinary constructor. Otherwise it looks up the
 * defaults constructor by reflection, caches it in constructorRef, and passes the mask so that
 * absent properties take their defaults. toJson writes all five keys in a fixed order and rejects
 * a null object.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util as JsonHelpers
import java.lang.reflect.Constructor
import com.squareup.moshi.Types

class LocalizationJsonAdapter(moshi: Moshi) : JsonAdapter<Localization>() {

    /**
     * The index of each name here is the value selectName returns and also the bit cleared in the
     * mask, so reordering these entries means changing fromJson's branches and bits to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "titleLocKey",
        "titleLocArgs",
        "bodyLocKey",
        "bodyLocArgs",
        "teaserImageUrl",
    )

    /**
     * Serves titleLocKey, bodyLocKey and teaserImageUrl alike, and a JSON null yields null rather
     * than an error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "titleLocKey")

    /**
     * Built for ArrayList<String> so the value read fits the ArrayList-typed constructor
     * parameters, and a JSON null gives null.
     */
    private val nullableArrayListOfStringAdapter: JsonAdapter<ArrayList<String>?> =
        moshi.adapter(Types.newParameterizedType(ArrayList::class.java, String::class.java), emptySet(), "titleLocArgs")

    /**
     * Set on the first object that lacks a key. Volatile makes a constructor cached by one thread
     * visible to the others, and a race between threads only repeats the same reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Localization>? = null

    override fun fromJson(reader: JsonReader): Localization {
        reader.beginObject()
        // A cleared bit marks a property that was present in the JSON
        var mask = -1
        var titleLocKey: String? = null
        var titleLocArgs: ArrayList<String>? = null
        var bodyLocKey: String? = null
        var bodyLocArgs: ArrayList<String>? = null
        var teaserImageUrl: String? = null
        while (reader.hasNext()) {
            // Unknown names give -1 and are skipped together with their values, while a repeated
            // key overwrites the earlier value and clears the same bit again.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    titleLocKey = nullableStringAdapter.fromJson(reader)
                    // An explicit JSON null still clears the bit, so the property becomes null
                    // instead of taking its default.
                    mask = mask and 1.inv()
                }
                1 -> {
                    titleLocArgs = nullableArrayListOfStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    bodyLocKey = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    bodyLocArgs = nullableArrayListOfStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    teaserImageUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
            }

        }
        reader.endObject()
        // 0xffffffe0 is -1 with the low five bits cleared, meaning every key appeared. For
        // example, JSON with only titleLocKey and bodyLocKey leaves the mask at 0xfffffffa, with
        // bits 1, 3 and 4 still set, so it fails this test.
        return if (mask == 0xffffffe0.toInt()) {
            Localization(
                titleLocKey = titleLocKey,
                titleLocArgs = titleLocArgs,
                bodyLocKey = bodyLocKey,
                bodyLocArgs = bodyLocArgs,
                teaserImageUrl = teaserImageUrl,
            )
        } else {
            // Some properties were missing: use the synthetic constructor so their defaults apply
            val localConstructor = this.constructorRef ?: Localization::class.java.getDeclaredConstructor(
                String::class.java,
                ArrayList::class.java,
                String::class.java,
                ArrayList::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                JsonHelpers.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // The set bits in the mask tell this constructor which parameters to replace with
            // their defaults, and the trailing null fills the marker parameter.
            localConstructor.newInstance(
                titleLocKey,
                titleLocArgs,
                bodyLocKey,
                bodyLocArgs,
                teaserImageUrl,
                mask,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Localization?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Null property values go to the nullable adapters, and whether a null and its name reach
        // the output follows the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("titleLocKey")
        nullableStringAdapter.toJson(writer, value_.titleLocKey)
        writer.name("titleLocArgs")
        nullableArrayListOfStringAdapter.toJson(writer, value_.titleLocArgs)
        writer.name("bodyLocKey")
        nullableStringAdapter.toJson(writer, value_.bodyLocKey)
        writer.name("bodyLocArgs")
        nullableArrayListOfStringAdapter.toJson(writer, value_.bodyLocArgs)
        writer.name("teaserImageUrl")
        nullableStringAdapter.toJson(writer, value_.teaserImageUrl)
        writer.endObject()
    }

    /**
     * 34 is the exact length of "GeneratedJsonAdapter(Localization)", which is 21 + 12 + 1.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(")
        append("Localization")
        append(')')
    }
}
