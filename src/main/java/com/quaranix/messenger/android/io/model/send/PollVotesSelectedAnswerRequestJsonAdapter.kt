/*
 * Converts PollVotesSelectedAnswerRequest to and from a JSON object with one required string,
 * optionId. Other names are skipped with their values, and an absent or null optionId throws
 * instead of producing a value.
 */
package com.quaranix.messenger.android.io.model.send

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util as JsonHelpers

internal class PollVotesSelectedAnswerRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<PollVotesSelectedAnswerRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("optionId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "optionId")

  override fun fromJson(reader: JsonReader): PollVotesSelectedAnswerRequest {
    var optionId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated optionId overwrites the earlier value, so {"optionId":"a","optionId":"b"}
        // yields b.
        0 -> optionId = stringAdapter.fromJson(reader) ?: throw JsonHelpers.unexpectedNull("optionId",
            "optionId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The request is built only after endObject, so a failure partway through leaves no half-built
    // object.
    return PollVotesSelectedAnswerRequest(
        optionId = optionId ?: throw JsonHelpers.missingProperty("optionId", "optionId", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PollVotesSelectedAnswerRequest?) {
    // Passing null throws NullPointerException; wrapping with nullSafe() makes null write as JSON
    // null instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("optionId")
    stringAdapter.toJson(writer, value_.optionId)
    writer.endObject()
  }

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("PollVotesSelectedAnswerRequest").append(')')
  }
}
