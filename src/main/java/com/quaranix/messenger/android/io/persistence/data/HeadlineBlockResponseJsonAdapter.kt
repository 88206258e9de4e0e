/*
 * Converts HeadlineBlockResponse to and from a JSON object with the keys "type" and "data".
 * Reading walks each name in the object and hands known values to child adapters, which are taken
 * from the Moshi instance at construction. It skips any other name along with its value. Both
 * fields are checked for presence only once the object has closed. Writing emits the two keys in a
 * fixed order through the same child adapters.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonHelpers

internal class HeadlineBlockResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<HeadlineBlockResponse>() {
  /**
   * selectName returns 0 for "type" and 1 for "data", so the when branches below rely on this
   * order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "data")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  private val headlineBlockDataResponseAdapter: JsonAdapter<HeadlineBlockDataResponse> =
      moshi.adapter(HeadlineBlockDataResponse::class.java, emptySet(), "data")

  override fun fromJson(reader: JsonReader): HeadlineBlockResponse {
    var type: String? = null
    var data: HeadlineBlockDataResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here at once. An absent key fails only after endObject. A
        // repeated key is assigned again, so the last value wins.
        0 -> type = stringAdapter.fromJson(reader) ?: throw JsonHelpers.unexpectedNull("type", "type",
            reader)
        1 -> data = headlineBlockDataResponseAdapter.fromJson(reader) ?: throw
            JsonHelpers.unexpectedNull("data_", "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reached only after the whole object is consumed. For example, {"type":"h"} throws for the
    // missing "data".
    return HeadlineBlockResponse(
        type = type ?: throw JsonHelpers.missingProperty("type", "type", reader),
        data = data ?: throw JsonHelpers.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: HeadlineBlockResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("data")
    headlineBlockDataResponseAdapter.toJson(writer, value_.data)
    writer.endObject()
  }

  /**
   * The capacity passed to buildString matches the length of the finished string.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("HeadlineBlockResponse").append(')') }
}
