/*
 * Converts HeadlineResponse to and from a one-field JSON object using Moshi's String adapter;
 * fromJson skips unknown keys and fails unless size is present and non-null.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util as JsonHelpers

class HeadlineResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<HeadlineResponse>() {
  /**
   * Index 0 selects the branch that reads size; any other name returns -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("size")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "size")

  override fun fromJson(reader: JsonReader): HeadlineResponse {
    reader.beginObject()

    var size: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for size throws here, at the value, rather than later as a missing property.
        0 -> size = stringAdapter.fromJson(reader) ?: throw
            JsonHelpers.unexpectedNull("size", "size",
          reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return HeadlineResponse(
        size = size ?: throw JsonHelpers.missingProperty("size", "size", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: HeadlineResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("size")
    stringAdapter.toJson(writer, value_.size)
    writer.endObject()
  }

  /**
   * Capacity 38 is the exact length: 21 characters of prefix, 16 of class name and 1 closing
   * parenthesis.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("HeadlineResponse").append(')')
    }
}
