/*
 * Reads and writes ImageBlockResponse as a JSON object holding "type" and "data". The reader
 * collects both values while scanning names in any order, then builds the object only after
 * endObject. Either value being null or missing raises an error. Writing always emits "type"
 * first, then "data", each through a child adapter obtained from Moshi at construction.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonHelpers

internal class ImageBlockResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ImageBlockResponse>() {
  /**
   * The positions here, 0 for "type" and 1 for "data", are the values that selectName returns in
   * the when below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "data")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  private val imageBlockDataResponseAdapter: JsonAdapter<ImageBlockDataResponse> =
      moshi.adapter(ImageBlockDataResponse::class.java, emptySet(), "data")

  override fun fromJson(reader: JsonReader): ImageBlockResponse {
    var type: String? = null
    var data: ImageBlockDataResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key given as null fails immediately. A duplicate key overwrites the earlier value.
        0 -> type = stringAdapter.fromJson(reader) ?: throw JsonHelpers.unexpectedNull("type", "type",
            reader)
        1 -> data = imageBlockDataResponseAdapter.fromJson(reader) ?: throw
            JsonHelpers.unexpectedNull("data_", "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards a whole nested value, so an unknown key holding an object or array
          // is passed over as one unit.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are detected here rather than in the loop. For example, {"data":{...}} alone
    // throws for "type".
    return ImageBlockResponse(
        type = type ?: throw JsonHelpers.missingProperty("type", "type", reader),
        data = data ?: throw JsonHelpers.missingProperty("data_", "data", reader)
    )
  }

  /**
   * Null is refused instead of being written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: ImageBlockResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("data")
    imageBlockDataResponseAdapter.toJson(writer, value_.data)
    writer.endObject()
  }

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("ImageBlockResponse").append(')') }
}
