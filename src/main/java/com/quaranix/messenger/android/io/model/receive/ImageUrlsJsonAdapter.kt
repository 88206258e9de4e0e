/*
 * Reads and writes ImageUrls as a JSON object with cover and avatar keys, both through one
 * nullable String adapter. The constructor has no defaults, so fromJson needs no mask: a missing
 * key simply leaves its local null, and the result is built directly.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ImageUrlsJsonAdapter(moshi: Moshi): JsonAdapter<ImageUrls>() {
    private val options = JsonReader.Options.of("cover", "avatar")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "cover")

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(ImageUrls)")
    }

    override fun fromJson(reader: JsonReader): ImageUrls? {
        var cover: String? = null
        var avatar: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> cover = nullableStringAdapter.fromJson(reader)
                1 -> avatar = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys and their values are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty object {} yields ImageUrls(null, null), which equals EMPTY but is a new
        // instance.
        return ImageUrls(
            cover = cover,
            avatar = avatar
        )
    }

    override fun toJson(writer: JsonWriter, value_: ImageUrls?) {
        // Null top-level values throw; wrap the adapter with nullSafe() to write them.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cover")
        nullableStringAdapter.toJson(writer, value_.cover)
        writer.name("avatar")
        nullableStringAdapter.toJson(writer, value_.avatar)
        writer.endObject()
    }
}
