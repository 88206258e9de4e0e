/*
 * Reads and writes ForbiddenErrorPollWidgetResponse as a JSON object, with errorStatus required
 * and non-null, message optional, and unknown keys skipped.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util as JsonHelpers

class ForbiddenErrorPollWidgetResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ForbiddenErrorPollWidgetResponse>() {
  /**
   * The indices 0 and 1 must match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("errorStatus", "message")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "errorStatus")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "message")

  override fun fromJson(reader: JsonReader): ForbiddenErrorPollWidgetResponse {
    reader.beginObject()
    var errorStatus: String? = null
    var message: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The String adapter accepts JSON null, so an explicit null is caught here and reported as
        // an unexpected null for errorStatus.
        0 -> errorStatus = stringAdapter.fromJson(reader)
            ?: throw JsonHelpers.unexpectedNull("errorStatus", "errorStatus", reader)
        1 -> message = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing errorStatus key fails here with missingProperty, which is separate from an
    // explicit null: {"message":"x"} throws, while {"errorStatus":"E"} gives message null.
    return ForbiddenErrorPollWidgetResponse(
        errorStatus = errorStatus ?: throw JsonHelpers.missingProperty("errorStatus", "errorStatus",
            reader),
        message = message)
  }

  override fun toJson(writer: JsonWriter, value_: ForbiddenErrorPollWidgetResponse?) {
    // Null input is rejected, and nullSafe() is the way to write a null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("errorStatus")
    stringAdapter.toJson(writer, value_.errorStatus)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.endObject()
  }

  /**
   * The capacity 54 is the exact length of the result: 21 for the prefix, 32 for the name and 1
   * for the parenthesis.
   */
  override fun toString(): String = buildString(54) {
    append("GeneratedJsonAdapter(").append("ForbiddenErrorPollWidgetResponse").append(')')
  }
}
