/*
 * Converts ContactResponse.ImageUrls to and from a JSON object with avatar and cover keys, both
 * nullable. fromJson records in mask0 which keys appeared. It then either calls the constructor
 * directly or reflectively calls the cached defaults constructor. toJson writes both keys back
 * under the same names.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class ContactResponse_ImageUrlsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ContactResponse.ImageUrls>() {
    private val options: JsonReader.Options = JsonReader.Options.of("avatar", "cover")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "avatar",
        )

    /**
     * Looked up on the first parse that misses a key and then reused. A concurrent first use only
     * repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ContactResponse.ImageUrls>? =
        null

    override fun fromJson(reader: JsonReader): ContactResponse.ImageUrls {
        var avatar: String? = null
        var cover: String? = null
        // Bit 0x1 tracks avatar and bit 0x2 tracks cover. A bit that is still set means that key
        // was absent.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null still counts as present and clears the bit.
                    avatar = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }

                1 -> {
                    cover = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: avatar null and cover "x" clear both bits, so mask0 equals 0x3.inv() and the
        // constructor gets null and "x". An empty object leaves mask0 at -1 and takes the
        // reflective path, so both parameters use their defaults.
        return if (mask0 == 0x3.inv()) {
            // All parameters with defaults are set, invoke the constructor directly
            ContactResponse.ImageUrls(
                avatar = avatar,
                cover = cover,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor =
                this.constructorRef ?: ContactResponse.ImageUrls::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // Arguments follow the looked-up signature: avatar, cover, then the mask, then null
            // for the marker.
            localConstructor.newInstance(
                avatar,
                cover,
                mask0,
                /* DefaultConstructorMarker */ null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: ContactResponse.ImageUrls?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("avatar")
        nullableStringAdapter.toJson(writer, value.avatar)

        writer.name("cover")
        nullableStringAdapter.toJson(writer, value.cover)

        writer.endObject()
    }

    /**
     * Capacity 47 is the exact length: 21 for GeneratedJsonAdapter( plus 25 for
     * ContactResponse.ImageUrls plus 1 for the closing parenthesis.
     */
    override fun toString(): String =
        buildString(47) {
            append("GeneratedJsonAdapter(").append("ContactResponse.ImageUrls").append(')')
        }
}
