/*
 * Converts CreateMessageRequest to and from a JSON object whose messageData value is itself an
 * object, which is passed to the MessageData adapter from the given Moshi rather than parsed here.
 * Both keys are required and non-null, may come in any order, and unknown keys are skipped. toJson
 * writes clientMessageId first and then the nested object.
 */
package com.quaranix.messenger.android.io.model.send

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util as JsonHelpers

public class CreateMessageRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CreateMessageRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "clientMessageId",
      "messageData",
  )

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "clientMessageId")

  /**
   * The nested object's own field rules, such as those for its message text, are enforced by this
   * adapter and not by fromJson below.
   */
  private val messageDataAdapter: JsonAdapter<CreateMessageRequest.MessageData> =
      moshi.adapter(CreateMessageRequest.MessageData::class.java, emptySet(), "messageData")

  /**
   * The capacity is 42: 21 characters for "GeneratedJsonAdapter(", 20 for "CreateMessageRequest"
   * and 1 for ')'.
   */
  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("CreateMessageRequest").append(')')
  }

  public override fun fromJson(reader: JsonReader): com.quaranix.messenger.android.io.model.send.CreateMessageRequest {
    var clientMessageId: String? = null
    var messageData: CreateMessageRequest.MessageData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> clientMessageId = stringAdapter.fromJson(reader) ?: throw JsonHelpers.unexpectedNull("clientMessageId",
            "clientMessageId", reader)
        // If reading the nested object fails inside messageDataAdapter, its exception propagates
        // unchanged, because only a JSON null value is caught here.
        1 -> messageData = messageDataAdapter.fromJson(reader) ?: throw JsonHelpers.unexpectedNull("messageData",
            "messageData", reader)
      }
    }
    reader.endObject()
    // The missing-key checks run after endObject, so {"clientMessageId":"x"} is read to its end
    // before missingProperty reports messageData.
    return CreateMessageRequest(
        clientMessageId = clientMessageId ?: throw JsonHelpers.missingProperty("clientMessageId", "clientMessageId", reader),
        messageData = messageData ?: throw JsonHelpers.missingProperty("messageData", "messageData", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: com.quaranix.messenger.android.io.model.send.CreateMessageRequest?) {
    if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("clientMessageId")
    stringAdapter.toJson(writer, value_.clientMessageId)
    writer.name("messageData")
    messageDataAdapter.toJson(writer, value_.messageData)
    writer.endObject()
  }
}
