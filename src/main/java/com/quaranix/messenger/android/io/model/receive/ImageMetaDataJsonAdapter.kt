/*
 * Converts ImageMetaData to and from a JSON object with width, height and orientation keys.
 * fromJson records in a bit mask which keys appeared. It then calls the primary constructor when
 * all three appeared, and otherwise calls the reflective default-argument constructor, whose
 * lookup is cached in a volatile field. toJson writes the three keys in fixed order through the
 * shared nullable Int adapter.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

class ImageMetaDataJsonAdapter(moshi: Moshi): JsonAdapter<ImageMetaData>() {
    private val options = JsonReader.Options.of("width", "height", "orientation")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "width")

    @Volatile
    private var constructorRef: Constructor<ImageMetaData>? = null
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(ImageMetaData)")
    }

    override fun fromJson(reader: JsonReader): ImageMetaData? {
        var width: Int? = null
        var height: Int? = null
        var orientation: Int? = null
        // A set bit marks a parameter not yet seen: bit 0 is width, bit 1 is height and bit 2 is
        // orientation. A key given an explicit JSON null still clears its bit.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> width = nullableIntAdapter.fromJson(reader)
                        .also {
                            mask0 = mask0 and 1.inv()
                        }
                1 -> height = nullableIntAdapter.fromJson(reader)
                        .also {
                            mask0 = mask0 and 2.inv()
                        }
                2 -> orientation = nullableIntAdapter.fromJson(reader)
                        .also {
                            mask0 = mask0 and 4.inv()
                        }
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields do not
                    // fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 means bits 0 to 2 were all cleared. For example, JSON with only width and
        // height leaves the mask at 0xfffffffc and takes the else branch.
        return if (mask0 == 0xfffffff8.toInt()) {
            ImageMetaData(
                width = width,
                height = height,
                orientation = orientation
            )
        } else {
            // The synthetic constructor takes the three values, the mask and a marker, and uses
            // the declared defaults for set bits. Because the lookup is cached in a volatile
            // field, a race between threads only repeats the lookup.
            @Suppress("INAPPLICABLE_JVM_NAME")
            val localConstructor: Constructor<ImageMetaData> = this.constructorRef ?:
                    ImageMetaData::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                            Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaPrimitiveType,
                            kotlin.jvm.internal.DefaultConstructorMarker::class.java).also {
                        this.constructorRef = it
                    }
            localConstructor.newInstance(
                    width,
                    height,
                    orientation,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ImageMetaData?) {
        // A null top-level value is rejected here; callers needing null must wrap the adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("width")
        nullableIntAdapter.toJson(writer, value_.width)
        writer.name("height")
        nullableIntAdapter.toJson(writer, value_.height)
        writer.name("orientation")
        nullableIntAdapter.toJson(writer, value_.orientation)
        writer.endObject()
    }
}
