/*
 * Converts a list block to and from a JSON object holding a required "type" string and a required
 * "data" object. The "data" object is handed to the ListBlockDataResponse adapter, so a failure
 * inside it, such as a missing "style", also surfaces from this read. Both inner adapters are
 * fetched once from moshi. Keys may come in any order, and toJson always writes "type" then
 * "data".
 */
package com.quaranix.messenger.android.io.persistence.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonHelpers

class ListBlockResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ListBlockResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type", "data")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  private val listBlockDataResponseAdapter: JsonAdapter<ListBlockDataResponse> =
      moshi.adapter(ListBlockDataResponse::class.java, emptySet(), "data")

  override fun fromJson(reader: JsonReader): ListBlockResponse {
    var type: String? = null
    var data_: ListBlockDataResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> type = stringAdapter.fromJson(reader) ?: throw JsonHelpers.unexpectedNull("type",
            "type", reader)
        1 -> {
          // A JSON null for "data" is rejected at once. An absent key is caught only after
          // endObject.
          data_ = listBlockDataResponseAdapter.fromJson(reader) ?: throw
              JsonHelpers.unexpectedNull("data_", "data", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName must come before skipValue because the name is still pending after selectName
          // returns -1. For {"extra":[1,2]} the two calls together consume the key and its whole
          // array.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ListBlockResponse(
      type = type ?: throw JsonHelpers.missingProperty("type", "type", reader),
      data = data_ ?: throw JsonHelpers.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ListBlockResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("data")
    listBlockDataResponseAdapter.toJson(writer, value_.data)
    writer.endObject()
  }

  /**
   * Capacity 39: 21 prefix characters, 17 for the class name, one parenthesis.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("ListBlockResponse").append(')') }
}
