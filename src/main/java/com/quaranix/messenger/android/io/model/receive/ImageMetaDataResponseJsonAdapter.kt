/*
 * Converts ImageMetaDataResponse to and from a JSON object whose one known key, image, is handled
 * by the adapter Moshi supplies for ImageFileMetaDataResponse. fromJson tracks in a one-bit mask
 * whether image appeared. It constructs directly when image appeared, and otherwise uses the
 * reflective default-argument constructor, whose lookup is cached in a volatile field.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

class ImageMetaDataResponseJsonAdapter(moshi: Moshi): JsonAdapter<ImageMetaDataResponse>() {
    private val options = JsonReader.Options.of("image")

    private val nullableImageFileMetaDataResponseAdapter: JsonAdapter<ImageFileMetaDataResponse?> =
            moshi.adapter(ImageFileMetaDataResponse::class.java, emptySet(), "image")

    @Volatile
    private var constructorRef: Constructor<ImageMetaDataResponse>? = null
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(ImageMetaDataResponse)")
    }

    override fun fromJson(reader: JsonReader): ImageMetaDataResponse? {
        var image: ImageFileMetaDataResponse? = null
        // Bit 0 stays set while image has not been read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> image = nullableImageFileMetaDataResponseAdapter.fromJson(reader)
                        .also {
                            mask0 = mask0 and 1.inv()
                        }
                -1 -> {
                    // Any other key is skipped together with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffe means bit 0 was cleared by reading image, even when its value was null. An
        // object with no image key keeps the mask at -1 and goes to the reflective path, where the
        // set bit makes image take its default of null.
        return if (mask0 == 0xfffffffe.toInt()) {
            ImageMetaDataResponse(
                image = image
            )
        } else {
            @Suppress("INAPPLICABLE_JVM_NAME")
            val localConstructor: Constructor<ImageMetaDataResponse> = this.constructorRef ?:
                    ImageMetaDataResponse::class.java.getDeclaredConstructor(ImageFileMetaDataResponse::class.java,
                            Int::class.javaPrimitiveType, kotlin.jvm.internal.DefaultConstructorMarker::class.java).also {
                        this.constructorRef = it
                    }
            localConstructor.newInstance(
                    image,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ImageMetaDataResponse?) {
        // Writing a null top-level value throws; nullable use needs nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("image")
        nullableImageFileMetaDataResponseAdapter.toJson(writer, value_.image)
        writer.endObject()
    }
}
