/*
 * Reads and writes a link block as a JSON object holding a required "type" string and a required
 * "data" object. Adapters for both values are taken from moshi once, when the object is built, and
 * reused on every call. fromJson sends each key to one of them by its position in options, and
 * toJson always writes "type" then "data". A missing or null value for either key makes reading
 * fail.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonHelpers

internal class LinkBlockResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LinkBlockResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type", "data")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  private val linkBlockDataResponseAdapter: JsonAdapter<LinkBlockDataResponse> =
      moshi.adapter(LinkBlockDataResponse::class.java, emptySet(), "data")

  override fun fromJson(reader: JsonReader): LinkBlockResponse {
    var type: String? = null
    var data_: LinkBlockDataResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives 0 for "type", 1 for "data" and -1 for anything else, so
      // {"type":"a","extra":1,"data":{}} skips "extra". A repeated key overwrites the earlier
      // value.
      when (reader.selectName(options)) {
        0 -> type = stringAdapter.fromJson(reader) ?: throw JsonHelpers.unexpectedNull("type",
            "type", reader)
        1 -> {
          data_ = linkBlockDataResponseAdapter.fromJson(reader) ?: throw
              JsonHelpers.unexpectedNull("data_", "data", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LinkBlockResponse(
      type = type ?: throw JsonHelpers.missingProperty("type", "type", reader),
      data = data_ ?: throw JsonHelpers.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: LinkBlockResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("data")
    linkBlockDataResponseAdapter.toJson(writer, value_.data)
    writer.endObject()
  }

  /**
   * Capacity 39 is exact: 21 prefix characters, 17 for the class name and the closing parenthesis.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("LinkBlockResponse").append(')') }
}
