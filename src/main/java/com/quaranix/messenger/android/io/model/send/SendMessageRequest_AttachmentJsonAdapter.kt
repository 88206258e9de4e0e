/*
 * Converts SendMessageRequest.Attachment to and from a JSON object with three required string
 * keys: uid, contentType and name. Both directions share one String adapter taken from the Moshi
 * instance at construction. Reading stores each key in a nullable local and rejects an explicit
 * null as soon as it is read. After the object closes, reading rejects any key that never
 * appeared, then builds the attachment. Writing emits the three keys in a fixed order.
 */
package com.quaranix.messenger.android.io.model.send

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util as JsonHelpers

public class SendMessageRequest_AttachmentJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SendMessageRequest.Attachment>() {
  /**
   * This order fixes the index that selectName returns: 0 is uid, 1 is contentType and 2 is name.
   * Reordering it without changing the when branches would put values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("uid", "contentType", "name")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "uid")

  public override fun fromJson(reader: JsonReader): SendMessageRequest.Attachment {
    reader.beginObject()
    var uid: String? = null
    var contentType: String? = null
    var name: String? = null
    while (reader.hasNext()) {
      // For a name that is not listed, selectName returns -1 and leaves the name unread. The
      // branch must therefore skip both the name and its value before the next key can be read.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> uid = stringAdapter.fromJson(reader) ?: throw JsonHelpers.unexpectedNull("uid", "uid", reader)
        1 -> contentType = stringAdapter.fromJson(reader) ?: throw JsonHelpers.unexpectedNull("contentType", "contentType", reader)
        2 -> name = stringAdapter.fromJson(reader) ?: throw JsonHelpers.unexpectedNull("name", "name", reader)
      }
    }
    reader.endObject()
    var result0 = uid
    if (result0 == null) {
      throw JsonHelpers.missingProperty("uid", "uid", reader)
    }
    var result1 = contentType
    if (result1 == null) {
      throw JsonHelpers.missingProperty("contentType", "contentType", reader)
    }
    var result2 = name
    if (result2 == null) {
      throw JsonHelpers.missingProperty("name", "name", reader)
    }
    return SendMessageRequest.Attachment(
        uid = result0,
        contentType = result1,
        name = result2
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SendMessageRequest.Attachment?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uid")
    stringAdapter.toJson(writer, value_.uid)
    writer.name("contentType")
    stringAdapter.toJson(writer, value_.contentType)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }

  /**
   * The capacity of 51 is the exact length of the result: 21 characters for the prefix, 29 for the
   * type name and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("SendMessageRequest.Attachment").append(')') }
}
