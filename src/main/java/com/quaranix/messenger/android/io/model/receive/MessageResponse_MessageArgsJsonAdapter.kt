/*
 * Converts MessageResponse.MessageArgs to and from a JSON object with the optional string keys s1
 * and s2. Both keys share one nullable string adapter, so an absent key and a JSON null both leave
 * the field null.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Other fields keep their defaults when absent.
 */
public class MessageResponse_MessageArgsJsonAdapter(moshi: Moshi) : JsonAdapter<MessageResponse.MessageArgs>() {
  /**
   * Index 0 is s1 and index 1 is s2, matching the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("s1", "s2")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "s1")

  public override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("MessageResponse.MessageArgs").append(')') }

  /**
   * For example, {"s2":"Bob","x":1} gives s1 null and s2 "Bob", and the unknown x is skipped. An
   * empty object gives both null.
   */
  public override fun fromJson(reader: JsonReader): MessageResponse.MessageArgs {
    var s1: String? = null
    var s2: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> s1 = nullableStringAdapter.fromJson(reader)
        1 -> s2 = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MessageResponse.MessageArgs(
        s1 = s1,
        s2 = s2
    )
  }

  /**
   * Both keys are written even when null; the writer's serializeNulls setting decides whether a
   * null is kept.
   */
  public override fun toJson(writer: JsonWriter, value_: MessageResponse.MessageArgs?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("s1")
    nullableStringAdapter.toJson(writer, value_.s1)
    writer.name("s2")
    nullableStringAdapter.toJson(writer, value_.s2)
    writer.endObject()
  }
}
