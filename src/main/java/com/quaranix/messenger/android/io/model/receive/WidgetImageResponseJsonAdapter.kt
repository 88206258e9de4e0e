/*
 * Reads and writes WidgetImageResponse with Moshi. Both id and senderId are optional, so {} and
 * {"id":null} read as objects with null fields, and no missing-property check applies.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Other fields keep their defaults when absent.
 */
public class WidgetImageResponseJsonAdapter(moshi: Moshi) : JsonAdapter<WidgetImageResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "senderId")

  /**
   * One nullable String adapter reads and writes both id and senderId.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * 41 = 21 for "GeneratedJsonAdapter(" + 19 for "WidgetImageResponse" + 1 for ")".
   */
  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("WidgetImageResponse").append(')') }

  public override fun fromJson(reader: JsonReader): WidgetImageResponse {
    var id: String? = null
    var senderId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = nullableStringAdapter.fromJson(reader)
        1 -> senderId = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value keeps the reader aligned on the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return WidgetImageResponse(
        id = id,
        senderId = senderId
    )
  }

  public override fun toJson(writer: JsonWriter, value_: WidgetImageResponse?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    // Null values go to the writer as JSON null and are dropped with their names unless nulls are
    // serialized.
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("senderId")
    nullableStringAdapter.toJson(writer, value_.senderId)
    writer.endObject()
  }
}
