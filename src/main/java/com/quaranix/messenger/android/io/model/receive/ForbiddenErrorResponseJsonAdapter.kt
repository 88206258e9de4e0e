/*
 * Reads and writes ForbiddenErrorResponse as a JSON object: errorCode must be present and
 * non-null, blockingTimeLeft may be absent or null, and unknown keys are skipped.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util as JsonHelpers

class ForbiddenErrorResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ForbiddenErrorResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("errorCode", "blockingTimeLeft")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "errorCode")

  /**
   * The boxed Long adapter lets a JSON null map to a null blockingTimeLeft.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "blockingTimeLeft")

  override fun fromJson(reader: JsonReader): ForbiddenErrorResponse {
    reader.beginObject()
    var errorCode: String? = null
    var blockingTimeLeft: Long? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null errorCode fails here with unexpectedNull, because the String adapter
        // itself returns null for it.
        0 -> errorCode = stringAdapter.fromJson(reader)
            ?: throw JsonHelpers.unexpectedNull("errorCode", "errorCode", reader)
        1 -> blockingTimeLeft = nullableLongAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing errorCode fails with missingProperty, while {"errorCode":"E"} alone gives
    // blockingTimeLeft null, so the blocked-time helpers return 0.
    return ForbiddenErrorResponse(
        errorCode = errorCode ?: throw JsonHelpers.missingProperty("errorCode", "errorCode", reader),
        blockingTimeLeft = blockingTimeLeft)
  }

  override fun toJson(writer: JsonWriter, value_: ForbiddenErrorResponse?) {
    // Null input is rejected, so wrap the adapter in nullSafe() to write null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("errorCode")
    stringAdapter.toJson(writer, value_.errorCode)
    writer.name("blockingTimeLeft")
    nullableLongAdapter.toJson(writer, value_.blockingTimeLeft)
    writer.endObject()
  }

  /**
   * The capacity 44 is the exact length of the result: 21 for the prefix, 22 for the name and 1
   * for the parenthesis.
   */
  override fun toString(): String = buildString(44) {
    append("GeneratedJsonAdapter(").append("ForbiddenErrorResponse").append(')')
  }
}
