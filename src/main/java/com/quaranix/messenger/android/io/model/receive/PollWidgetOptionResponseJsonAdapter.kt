/*
 * Converts a poll option between JSON and PollWidgetOptionResponse. fromJson reads "id" and
 * "answer" in any order and skips unknown keys, and toJson writes both keys back. Both strings are
 * required, so a JSON null or a missing key ends reading with a JsonDataException.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

/**
 * Required: id, answer. Other fields keep their defaults when absent.
 */
public class PollWidgetOptionResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PollWidgetOptionResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "answer")

  /**
   * This one adapter reads both id and answer; the "id" passed here only labels its errors.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * The 21 characters of the prefix, the 24 of the type name and the closing bracket make up the
   * 46 reserved.
   */
  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("PollWidgetOptionResponse").append(')') }

  public override fun fromJson(reader: JsonReader): PollWidgetOptionResponse {
    var id: String? = null
    var answer: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null fails at once, naming the field and the reader's path.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> answer = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("answer", "answer", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are checked only after endObject, so {"id":"a"} is read in full and then fails
    // on answer.
    return PollWidgetOptionResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        answer = answer ?: throw Util.missingProperty("answer", "answer", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PollWidgetOptionResponse?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("answer")
    stringAdapter.toJson(writer, value_.answer)
    writer.endObject()
  }
}
