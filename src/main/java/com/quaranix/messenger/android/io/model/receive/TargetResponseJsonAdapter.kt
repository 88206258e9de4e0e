/*
 * Converts TargetResponse to and from a JSON object with the keys "name" and "params", handing
 * each value to an adapter obtained from the Moshi instance at construction. fromJson collects
 * fields in any key order and builds the object only after the reader leaves it, while toJson
 * writes both keys in a fixed order.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util as JsonHelpers

class TargetResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TargetResponse>() {
  /**
   * A key's position in this list is the case number that selectName returns below, so "name" is 0
   * and "params" is 1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "params")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val targetParamsResponseAdapter: JsonAdapter<TargetParamsResponse> =
      moshi.adapter(TargetParamsResponse::class.java, emptySet(), "params")

  override fun fromJson(reader: JsonReader): TargetResponse? {
    reader.beginObject()
    var name: String? = null
    var params: TargetParamsResponse? = null
    while (reader.hasNext()) {
      // Keys may arrive in any order, and a repeated key overwrites the earlier value; selectName
      // returns -1 for any key not in options.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> name = stringAdapter.fromJson(reader) ?: throw JsonHelpers.unexpectedNull("name",
            "name", reader)
        1 -> params = targetParamsResponseAdapter.fromJson(reader) ?:
            throw JsonHelpers.unexpectedNull("params", "params", reader)
      }
    }
    reader.endObject()
    // Absence is checked only after endObject, so a key whose value is JSON null fails with
    // unexpectedNull inside the loop, while a key that never appears fails here with
    // missingProperty.
    return TargetResponse(
        name = name ?: throw JsonHelpers.missingProperty("name", "name", reader),
        params = params ?: throw JsonHelpers.missingProperty("params", "params", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: TargetResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("params")
    targetParamsResponseAdapter.toJson(writer, value.params)
    writer.endObject()
  }

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("TargetResponse").append(')') }
}
