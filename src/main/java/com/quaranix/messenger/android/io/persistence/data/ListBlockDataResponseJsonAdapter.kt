/*
 * Maps a list block's payload to and from JSON with a required string "style" and an optional
 * string array "items". The moshi instance builds a plain string adapter and an adapter for
 * List<String> when this object is constructed. fromJson fills locals from whichever keys appear,
 * then checks style before building the result. toJson writes style before items.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonHelpers
import com.squareup.moshi.Types

class ListBlockDataResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ListBlockDataResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("style", "items")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "style")

  // Adapter for the parameterized type List<String>
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "items")

  override fun fromJson(reader: JsonReader): ListBlockDataResponse {
    var style: String? = null
    var items: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null style fails here, while an absent one fails only after the loop, so
        // {"style":null} and {} give different errors.
        0 -> style = stringAdapter.fromJson(reader) ?: throw JsonHelpers.unexpectedNull("style",
            "style", reader)
        // A null or absent items value is accepted: {"style":"x"} yields items == null.
        1 -> items = nullableListOfStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ListBlockDataResponse(
      style = style ?: throw JsonHelpers.missingProperty("style", "style", reader),
      items = items
    )
  }

  override fun toJson(writer: JsonWriter, value_: ListBlockDataResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("style")
    stringAdapter.toJson(writer, value_.style)
    writer.name("items")
    nullableListOfStringAdapter.toJson(writer, value_.items)
    writer.endObject()
  }

  /**
   * Capacity 43 is 21 + 21 + 1 characters.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("ListBlockDataResponse").append(')') }
}
