/*
 * Maps NotificationMessageArgumentsResponse to and from a JSON object of up to four optional
 * string arguments, s1 to s4. All four go through one nullable string adapter. A missing key and a
 * JSON null both leave the argument null, and no key is required, so any JSON object parses, even
 * an empty one.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Other fields keep their defaults when absent.
 */
public class NotificationMessageArgumentsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<NotificationMessageArgumentsResponse>() {
  /**
   * selectName returns 0 to 3 for s1 to s4, and the when in fromJson depends on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("s1", "s2", "s3", "s4")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "s1")

  public override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("NotificationMessageArgumentsResponse").append(')') }

  /**
   * A repeated key keeps its last value: {"s1":"a","s1":"b"} gives s1 "b".
   */
  public override fun fromJson(reader: JsonReader): NotificationMessageArgumentsResponse {
    var s1: String? = null
    var s2: String? = null
    var s3: String? = null
    var s4: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> s1 = nullableStringAdapter.fromJson(reader)
        1 -> s2 = nullableStringAdapter.fromJson(reader)
        2 -> s3 = nullableStringAdapter.fromJson(reader)
        3 -> s4 = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NotificationMessageArgumentsResponse(
        s1 = s1,
        s2 = s2,
        s3 = s3,
        s4 = s4
    )
  }

  /**
   * Keys are written in the fixed order s1, s2, s3, s4, whatever order they were read in.
   */
  public override fun toJson(writer: JsonWriter, value_: NotificationMessageArgumentsResponse?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("s1")
    nullableStringAdapter.toJson(writer, value_.s1)
    writer.name("s2")
    nullableStringAdapter.toJson(writer, value_.s2)
    writer.name("s3")
    nullableStringAdapter.toJson(writer, value_.s3)
    writer.name("s4")
    nullableStringAdapter.toJson(writer, value_.s4)
    writer.endObject()
  }
}
