/*
 * Reads and writes SendMessageRequest.MessageData as a JSON object with one required string key,
 * message, using a String adapter taken from Moshi at construction. Unknown keys are skipped, and
 * an explicit null or a missing message throws. Writing refuses a null value unless the adapter is
 * wrapped with nullSafe.
 */
package com.quaranix.messenger.android.io.model.send

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util as JsonHelpers

public class SendMessageRequest_MessageDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SendMessageRequest.MessageData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("message")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  public override fun fromJson(reader: JsonReader): SendMessageRequest.MessageData {
    reader.beginObject()
    var message: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // If message appears twice, each read overwrites the one before, so the last occurrence
        // wins.
        0 -> message = stringAdapter.fromJson(reader) ?: throw JsonHelpers.unexpectedNull("message", "message", reader)
      }
    }
    reader.endObject()
    var result0 = message
    if (result0 == null) {
      throw JsonHelpers.missingProperty("message", "message", reader)
    }
    return SendMessageRequest.MessageData(
        message = result0
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SendMessageRequest.MessageData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.endObject()
  }

  /**
   * The capacity of 52 is the exact length: 21 characters for the prefix, 30 for the type name and
   * 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("SendMessageRequest.MessageData").append(')') }
}
