/*
 * Converts FocalPoint to and from a JSON object with two required numbers, x and y, both read and
 * written through one primitive double adapter. Neither property has a default, so fromJson calls
 * the constructor directly, with no mask and no reflection.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonHelpers

@Suppress("NullableBooleanElvis", "DEPRECATION")
class FocalPointJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FocalPoint>() {
  private val options: JsonReader.Options = JsonReader.Options.of("x", "y")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "x")

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("FocalPoint").append(')') }

  /**
   * Unknown names are skipped, and a repeated name keeps its last value. A JSON null for x or y
   * throws at once, while a missing one throws missingProperty only after endObject.
   */
  override fun fromJson(reader: JsonReader): FocalPoint {
    var x: Double? = null
    var y: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          x = doubleAdapter.fromJson(reader) ?:
              throw JsonHelpers.unexpectedNull("x", "x", reader)
        }
        1 -> {
          y = doubleAdapter.fromJson(reader) ?:
              throw JsonHelpers.unexpectedNull("y", "y", reader)
        }
      }
    }
    reader.endObject()
    return FocalPoint(
        x = x ?: throw JsonHelpers.missingProperty("x", "x", reader),
        y = y ?: throw JsonHelpers.missingProperty("y", "y", reader)
    )
  }

  /**
   * Writes x and then y every time; a null FocalPoint throws, so nullable positions need
   * nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: FocalPoint?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("x")
    doubleAdapter.toJson(writer, value.x)
    writer.name("y")
    doubleAdapter.toJson(writer, value.y)
    writer.endObject()
  }
}
