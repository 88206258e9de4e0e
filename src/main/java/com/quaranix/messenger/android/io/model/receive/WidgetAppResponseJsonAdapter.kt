/*
 * Reads and writes WidgetAppResponse with Moshi. fromJson throws when id or senderId is missing or
 * null, while name and title may be null or absent, and unknown names are skipped. toJson writes
 * the four names in the order of the options.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for WidgetAppResponse. Required non-null: id, senderId; nullable fields accept null or absence.
 */
public class WidgetAppResponseJsonAdapter(moshi: Moshi) : JsonAdapter<WidgetAppResponse>() {
  /**
   * Each name's index is its branch number in fromJson: 0 id, 1 name, 2 title, 3 senderId.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "title", "senderId")

  /**
   * Shared by the two required fields, id and senderId.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")

  /**
   * The number is only a starting capacity for the builder; the resulting text is the same
   * whatever it is.
   */
  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("WidgetAppResponse").append(')') }

  public override fun fromJson(reader: JsonReader): WidgetAppResponse {
    var id: String? = null
    var name: String? = null
    var title: String? = null
    var senderId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> name = nullableStringAdapter.fromJson(reader)
        2 -> title = nullableStringAdapter.fromJson(reader)
        // senderId is required like id, so {"id":"a1","senderId":null} throws here.
        3 -> senderId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("senderId", "senderId", reader)
        -1 -> {
          // Unknown name, skip it and its value.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // {"id":"a1"} is read to its end and then fails with missingProperty for senderId.
    return WidgetAppResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name,
        title = title,
        senderId = senderId ?: throw Util.missingProperty("senderId", "senderId", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: WidgetAppResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("name")
    // A null name goes to the writer as JSON null, which is dropped with its name unless nulls are
    // serialized.
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("senderId")
    stringAdapter.toJson(writer, value_.senderId)
    writer.endObject()
  }
}
