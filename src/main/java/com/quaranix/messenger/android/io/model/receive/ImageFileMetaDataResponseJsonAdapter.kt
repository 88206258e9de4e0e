/*
 * Reads and writes ImageFileMetaDataResponse as JSON through Moshi, with all four properties
 * nullable. While reading, a bit mask records which properties were present. When all are present
 * the result is built with the plain constructor; otherwise Kotlin's defaults constructor fills
 * the absent ones with their declared defaults. That reflective constructor is looked up on first
 * need and cached for later calls.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

public class ImageFileMetaDataResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<ImageFileMetaDataResponse>() {
  /**
   * Volatile so that a constructor cached by one thread is visible to the others. Two racing
   * threads may both look it up, but each stores an equivalent constructor.
   */
  @Volatile
  private var constructorRef: Constructor<ImageFileMetaDataResponse>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("orientation", "width", "height",
      "description")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "orientation")

  /**
   * Shared by width and height, using the boxed Float so a JSON null reads as null.
   */
  private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "width")

  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("ImageFileMetaDataResponse").append(')') }

  public override fun fromJson(reader: JsonReader): ImageFileMetaDataResponse {
    reader.beginObject()
    var orientation: String? = null
    var width: Float? = null
    var height: Float? = null
    var description: String? = null
    // Each bit still set marks a property that was absent and takes its default.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          orientation = nullableStringAdapter.fromJson(reader)
          // Bit 0 stands for orientation; width, height and description clear bits 1, 2 and 3
          // below.
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          width = nullableFloatAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          height = nullableFloatAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // When all four are present, bits 0 to 3 are cleared: -1 and ~15 gives -16. With only width
    // present the mask is -3, which takes the else path.
    if (mask0 == -16) {
      return ImageFileMetaDataResponse(
          orientation = orientation,
          width = width,
          height = height,
          description = description
      )
    } else {
      // Some properties were absent: go through the synthetic defaults constructor.
      val localConstructor: Constructor<ImageFileMetaDataResponse> = this.constructorRef
          ?: ImageFileMetaDataResponse::class.java.getDeclaredConstructor(String::class.java,
              Float::class.javaObjectType, Float::class.javaObjectType, String::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it }
      // The mask tells the defaults constructor which arguments to replace with defaults. The
      // final null fills the marker parameter, which only distinguishes this constructor's
      // signature.
      return localConstructor.newInstance(
          orientation,
          width,
          height,
          description,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: ImageFileMetaDataResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("orientation")
    nullableStringAdapter.toJson(writer, value_.orientation)
    writer.name("width")
    nullableFloatAdapter.toJson(writer, value_.width)
    writer.name("height")
    nullableFloatAdapter.toJson(writer, value_.height)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.endObject()
  }
}
