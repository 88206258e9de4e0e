/*
 * Converts SendMessageRequest to and from JSON with the keys clientMessageId, data and
 * attachments; clientMessageId and attachments may be JSON null, but data must be present and
 * non-null. Because attachments has a default, fromJson records in a bit mask whether that key
 * appeared. If it did, the normal constructor runs; if not, the Kotlin defaults constructor is
 * looked up by reflection, cached in constructorRef, and uses the mask to fill in the default.
 */
package com.quaranix.messenger.android.io.model.send

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class SendMessageRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SendMessageRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("clientMessageId", "data",
      "attachments")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "clientMessageId")

  private val messageDataAdapter: JsonAdapter<SendMessageRequest.MessageData> =
      moshi.adapter(SendMessageRequest.MessageData::class.java, emptySet(), "data")

  private val nullableListOfAttachmentAdapter:
      JsonAdapter<List<SendMessageRequest.Attachment>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      SendMessageRequest.Attachment::class.java), emptySet(), "attachments")

  /**
   * Volatile so that a constructor found on one thread is visible to others; if two threads race,
   * both perform the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<SendMessageRequest>? = null

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("SendMessageRequest").append(')') }

  override fun fromJson(reader: JsonReader): SendMessageRequest {
    var clientMessageId: String? = null
    var data: SendMessageRequest.MessageData? = null
    var attachments: List<SendMessageRequest.Attachment>? = null
    // Bit 2 is cleared once "attachments" has been read
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> clientMessageId = nullableStringAdapter.fromJson(reader)
        1 -> data = messageDataAdapter.fromJson(reader) ?: throw unexpectedNull("data_", "data",
            reader)
        2 -> {
          attachments = nullableListOfAttachmentAdapter.fromJson(reader)
          // Bit 2 matches attachments, the third constructor parameter; clearing it marks the
          // value as supplied even when it is JSON null.
          mask0 = mask0 and (1 shl 2).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With attachments read, mask0 is -1 with bit 2 cleared, which is -5 and equals (1 shl
    // 2).inv(), so the plain constructor is used; otherwise mask0 is still -1.
    if (mask0 == (1 shl 2).inv()) {
      return SendMessageRequest(
          clientMessageId = clientMessageId,
          data = data ?: throw missingProperty("data_", "data", reader),
          attachments = attachments
      )
    } else {
      // Missing optional values are filled in by the synthetic defaults constructor
      val localConstructor: Constructor<SendMessageRequest> = this.constructorRef
          ?: SendMessageRequest::class.java.getDeclaredConstructor(String::class.java,
          SendMessageRequest.MessageData::class.java, List::class.java,
          Int::class.javaPrimitiveType, DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The arguments follow the declared parameter order, then the mask and a null marker;
      // because bit 2 is set, attachments receives its default of null.
      return localConstructor.newInstance(
          clientMessageId,
          data ?: throw missingProperty("data_", "data", reader),
          attachments,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: SendMessageRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("clientMessageId")
    nullableStringAdapter.toJson(writer, value_.clientMessageId)
    writer.name("data")
    messageDataAdapter.toJson(writer, value_.data)
    writer.name("attachments")
    nullableListOfAttachmentAdapter.toJson(writer, value_.attachments)
    writer.endObject()
  }
}
