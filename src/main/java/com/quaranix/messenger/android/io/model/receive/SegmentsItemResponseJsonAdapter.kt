/*
 * Reads and writes SegmentsItemResponse as a JSON object with three required string keys: id, type
 * and name. Keys may appear in any order, and unknown keys are skipped. A JSON null for a known
 * key fails at once, while a missing key fails only after the object has been fully read. One
 * String adapter handles all three properties in both directions.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util as JsonHelpers

public class SegmentsItemResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SegmentsItemResponse>() {
  /**
   * Positions 0, 1 and 2 in this list are the branch numbers used in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "name")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * The capacity 42 is exactly 21 + 20 + 1 characters of the text built below.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("SegmentsItemResponse").append(')') }

  override fun fromJson(reader: JsonReader): SegmentsItemResponse {
    var id: String? = null
    var type: String? = null
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // If a key appears twice, the later value replaces the earlier one.
        0 -> id = stringAdapter.fromJson(reader) ?: throw JsonHelpers.unexpectedNull("id", "id", reader)
        1 -> type = stringAdapter.fromJson(reader) ?: throw JsonHelpers.unexpectedNull("type", "type", reader)
        2 -> name = stringAdapter.fromJson(reader) ?: throw JsonHelpers.unexpectedNull("name", "name", reader)
      }
    }
    reader.endObject()
    // Only keys that never appeared reach these checks, since nulls were already rejected inside
    // the loop.
    return SegmentsItemResponse(
        id = id ?: throw JsonHelpers.missingProperty("id", "id", reader),
        type = type ?: throw JsonHelpers.missingProperty("type", "type", reader),
        name = name ?: throw JsonHelpers.missingProperty("name", "name", reader)
    )
  }

  /**
   * Writes id, type and name in that order; a null input throws instead of writing a JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: SegmentsItemResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }
}
