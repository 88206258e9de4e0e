/*
 * Reads and writes WidgetCallOutClassResponse with Moshi as an object with one required string,
 * alertClass. Unknown names are skipped, and an object where alertClass is missing or null throws.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

/**
 * Required: alertClass. Other fields keep their defaults when absent.
 */
public class WidgetCallOutClassResponseJsonAdapter(moshi: Moshi) : JsonAdapter<WidgetCallOutClassResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("alertClass")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "alertClass")

  /**
   * 48 = 21 for "GeneratedJsonAdapter(" + 26 for the type name + 1 for ")".
   */
  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("WidgetCallOutClassResponse").append(')') }

  public override fun fromJson(reader: JsonReader): WidgetCallOutClassResponse {
    var alertClass: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null throws unexpectedNull; a name given twice keeps its last value.
        0 -> alertClass = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("alertClass", "alertClass", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value are skipped so the next name lines up.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The missing check runs after endObject, so {"x":1} is read fully and then throws for
    // alertClass.
    return WidgetCallOutClassResponse(
        alertClass = alertClass ?: throw Util.missingProperty("alertClass", "alertClass", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: WidgetCallOutClassResponse?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("alertClass")
    stringAdapter.toJson(writer, value_.alertClass)
    writer.endObject()
  }
}
