/*
 * Converts Dimension to and from a JSON object holding two numbers, width and height. Both are
 * required and have no defaults, so unknown names are skipped and Dimension is built directly once
 * the object closes.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class DimensionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Dimension>() {
  private val options: JsonReader.Options = JsonReader.Options.of("width", "height")

  /**
   * One primitive double adapter serves both properties.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter<Double>(Double::class.javaPrimitiveType, emptySet(),
      "width")

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("Dimension").append(')')
  }

  /**
   * A missing width or height throws missingProperty after the object closes, and a JSON null for
   * either throws unexpectedNull at once. A repeated key keeps the last value.
   */
  override fun fromJson(reader: JsonReader): Dimension? {
    var width: Double? = null
    var height: Double? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
            reader.skipName()
            reader.skipValue()
        }
        0 -> {
          width = doubleAdapter.fromJson(reader)
          if (width == null) throw unexpectedNull("width", "width", reader)
        }
        1 -> {
          height = doubleAdapter.fromJson(reader)
          if (height == null) throw unexpectedNull("height", "height",
              reader)
        }
      }
    }
    reader.endObject()
    return Dimension(width ?: throw missingProperty("width", "width", reader), height ?: throw missingProperty("height", "height", reader))
  }

  /**
   * Writes width then height. A null Dimension throws, so callers that need JSON null must wrap
   * the adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: Dimension?) {
    if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("width")
    doubleAdapter.toJson(writer, value_.width)
    writer.name("height")
    doubleAdapter.toJson(writer, value_.height)
    writer.endObject()
  }
}
