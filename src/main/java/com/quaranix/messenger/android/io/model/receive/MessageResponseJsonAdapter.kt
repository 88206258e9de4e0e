/*
 * Reads and writes a MessageResponse as a JSON object with the keys id, channelId, created,
 * updatedId, data, author and attachments. Each value goes to an adapter that the constructor
 * fetches once from the Moshi instance. fromJson gathers values into locals as keys arrive, in any
 * order, and checks the required ones only after the closing brace. toJson writes the same keys
 * back in a fixed order. The Kotlin properties contactResponse and attachmentResponse are stored
 * under the JSON keys author and attachments.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

/**
 * id, channelId and created are required; the other fields may be absent or JSON null.
 */
public class MessageResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MessageResponse>() {
  /**
   * selectName returns indices 0 to 6 in this order. They must stay in step with the branches of
   * the when in fromJson, or values land in the wrong locals.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "channelId", "created",
      "updatedId", "data", "author", "attachments")

  /**
   * The third argument only labels this lookup; the same adapter also reads channelId.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "created")

  /**
   * Uses the object type rather than the primitive, so a JSON null for updatedId gives null
   * instead of failing.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "updatedId")

  private val nullableMessageDataAdapter: JsonAdapter<MessageResponse.MessageData?> =
      moshi.adapter(MessageResponse.MessageData::class.java, emptySet(), "data")

  private val nullableContactResponseAdapter: JsonAdapter<ContactResponse?> =
      moshi.adapter(ContactResponse::class.java, emptySet(), "contactResponse")

  /**
   * The element type goes through Types.newParameterizedType, because List::class.java alone would
   * not carry AttachmentResponse.
   */
  private val nullableListOfAttachmentResponseAdapter: JsonAdapter<List<AttachmentResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AttachmentResponse::class.java),
      emptySet(), "attachmentResponse")

  /**
   * Capacity 37 is the exact label length: 21 for the prefix with its opening parenthesis, 15 for
   * MessageResponse and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("MessageResponse").append(')') }

  public override fun fromJson(reader: JsonReader): MessageResponse {
    var id: String? = null
    var channelId: String? = null
    // Required values start as null, so a null after the loop means the key never appeared.
    var created: Long? = null
    var updatedId: Long? = null
    var data: MessageResponse.MessageData? = null
    var contactResponse: ContactResponse? = null
    var attachmentResponse: List<AttachmentResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for a required string fails at once. A repeated key overwrites the earlier
        // value.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> channelId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("channelId",
            "channelId", reader)
        2 -> created = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("created",
            "created", reader)
        3 -> updatedId = nullableLongAdapter.fromJson(reader)
        4 -> data = nullableMessageDataAdapter.fromJson(reader)
        5 -> contactResponse = nullableContactResponseAdapter.fromJson(reader)
        6 -> attachmentResponse = nullableListOfAttachmentResponseAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"id":"m1","channelId":"c1"} gets through the loop but throws here because
    // created is missing. {"id":"m1","channelId":"c1","created":5} gives a response whose
    // updatedId, data, author and attachments are all null.
    return MessageResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        channelId = channelId ?: throw Util.missingProperty("channelId", "channelId", reader),
        created = created ?: throw Util.missingProperty("created", "created", reader),
        updatedId = updatedId,
        data = data,
        contactResponse = contactResponse,
        attachmentResponse = attachmentResponse
    )
  }

  /**
   * Writes all seven keys. Whether a null field appears as JSON null or is dropped depends on the
   * writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value_: MessageResponse?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("channelId")
    stringAdapter.toJson(writer, value_.channelId)
    writer.name("created")
    longAdapter.toJson(writer, value_.created)
    writer.name("updatedId")
    nullableLongAdapter.toJson(writer, value_.updatedId)
    writer.name("data")
    nullableMessageDataAdapter.toJson(writer, value_.data)
    writer.name("author")
    nullableContactResponseAdapter.toJson(writer, value_.contactResponse)
    writer.name("attachments")
    nullableListOfAttachmentResponseAdapter.toJson(writer, value_.attachmentResponse)
    writer.endObject()
  }
}
