/*
 * Reads and writes ImageBlockDataResponse as a JSON object with a single required "file" key.
 * Parsing visits every name and delegates "file" to a child adapter that Moshi supplies when this
 * adapter is built. Unknown names are dropped together with their values.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonHelpers

internal class ImageBlockDataResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ImageBlockDataResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("file")

  private val imageBlockFileDataResponseAdapter: JsonAdapter<ImageBlockFileDataResponse> =
      moshi.adapter(ImageBlockFileDataResponse::class.java, emptySet(), "file")

  override fun fromJson(reader: JsonReader): ImageBlockDataResponse {
    var file: ImageBlockFileDataResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Because file is non-null, an explicit null throws here. A missing key throws when the
        // object is built after endObject. So {"other":1} fails rather than producing an empty
        // payload.
        0 -> file = imageBlockFileDataResponseAdapter.fromJson(reader) ?: throw
            JsonHelpers.unexpectedNull("file_", "file", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ImageBlockDataResponse(
        file = file ?: throw JsonHelpers.missingProperty("file_", "file", reader)
    )
  }

  /**
   * Writes only the "file" key. Any field a reader skipped is not carried back out.
   */
  override fun toJson(writer: JsonWriter, value_: ImageBlockDataResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("file")
    imageBlockFileDataResponseAdapter.toJson(writer, value_.file)
    writer.endObject()
  }

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("ImageBlockDataResponse").append(')') }
}
