/*
 * Reads and writes WidgetButtonClassResponse with Moshi as an object holding one required string,
 * btnClass. Other names are skipped, and a null or missing btnClass throws.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

/**
 * Required: btnClass. Other fields keep their defaults when absent.
 */
public class WidgetButtonClassResponseJsonAdapter(moshi: Moshi) : JsonAdapter<WidgetButtonClassResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("btnClass")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "btnClass")

  /**
   * 47 = 21 for "GeneratedJsonAdapter(" + 25 for the type name + 1 for ")".
   */
  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("WidgetButtonClassResponse").append(')') }

  public override fun fromJson(reader: JsonReader): WidgetButtonClassResponse {
    var btnClass: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated btnClass keeps the last value; {"btnClass":null} throws here.
        0 -> btnClass = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("btnClass", "btnClass", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value keeps the reader on the next entry.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // After endObject, {} fails here with missingProperty for btnClass.
    return WidgetButtonClassResponse(
        btnClass = btnClass ?: throw Util.missingProperty("btnClass", "btnClass", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: WidgetButtonClassResponse?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("btnClass")
    stringAdapter.toJson(writer, value_.btnClass)
    writer.endObject()
  }
}
