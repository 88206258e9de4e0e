package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Both arguments are optional: absent or explicit null leaves them null.
 */
public class MessageResponse_MessageArgsJsonAdapter(moshi: Moshi) :
    JsonAdapter<MessageResponse.MessageArgs>() {
  private val options: JsonReader.Options = JsonReader.Options.of("arg1", "arg2")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "arg1")

  public override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("MessageResponse.MessageArgs").append(')') }

  public override fun fromJson(reader: JsonReader): MessageResponse.MessageArgs {
    var arg1: String? = null
    var arg2: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> arg1 = nullableStringAdapter.fromJson(reader)
        1 -> arg2 = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MessageResponse.MessageArgs(arg1 = arg1, arg2 = arg2)
  }

  public override fun toJson(writer: JsonWriter, value_: MessageResponse.MessageArgs?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("arg1")
    nullableStringAdapter.toJson(writer, value_.arg1)
    writer.name("arg2")
    nullableStringAdapter.toJson(writer, value_.arg2)
    writer.endObject()
  }
}
