/*
 * Converts between JSON objects and TypeResponse for Moshi, using one string delegate and one int
 * delegate created at construction. Both properties are required, so reading fails when either one
 * is null or absent. Writing always emits key first, then count.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class TypeResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TypeResponse>() {
  /**
   * Index 0 selects key and index 1 selects count in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("key", "count")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "key")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "count")

  override fun fromJson(reader: JsonReader): TypeResponse {
    var key: String? = null
    var count: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> key = stringAdapter.fromJson(reader) ?: throw unexpectedNull("key", "key", reader)
        // count is checked the same way as key: an explicit null fails here, and an absent count
        // fails after the loop.
        1 -> count = intAdapter.fromJson(reader) ?: throw unexpectedNull("count", "count", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"key":"x"} throws missingProperty for count, while
    // {"key":"x","count":2,"extra":1} decodes with extra skipped.
    return TypeResponse(
        key = key ?: throw missingProperty("key", "key", reader),
        count = count ?: throw missingProperty("count", "count", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: TypeResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("key")
    stringAdapter.toJson(writer, value_.key)
    writer.name("count")
    intAdapter.toJson(writer, value_.count)
    writer.endObject()
  }

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("TypeResponse").append(')')
  }
}
