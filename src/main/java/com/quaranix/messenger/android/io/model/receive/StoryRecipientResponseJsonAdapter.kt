/*
 * Converts StoryRecipientResponse to and from JSON. fromJson loops over the members and routes
 * each known name through options to a string adapter. Any other name is skipped together with its
 * value. The response is built once the object is closed, and toJson writes the four names back in
 * the same order.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for StoryRecipientResponse. Required non-null: id, name, type; nullable fields accept null or absence.
 */
public class StoryRecipientResponseJsonAdapter(moshi: Moshi) : JsonAdapter<StoryRecipientResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "type", "imageUrl")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * Kept apart from stringAdapter so that imageUrl keeps a JSON null instead of failing.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "imageUrl")

  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("StoryRecipientResponse").append(')') }

  public override fun fromJson(reader: JsonReader): StoryRecipientResponse {
    var id: String? = null
    var name: String? = null
    var type: String? = null
    var imageUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A second "id" in the same object replaces the first. A null one throws immediately,
        // before the rest of the object is read.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        2 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        3 -> imageUrl = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it and its value.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing-member checks run only here, after endObject, so every member of the object has
    // already been consumed.
    return StoryRecipientResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        imageUrl = imageUrl
    )
  }

  public override fun toJson(writer: JsonWriter, value_: StoryRecipientResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    // The imageUrl name is always written. If the writer's serializeNulls is off, a null value
    // drops both the name and the value.
    writer.name("imageUrl")
    nullableStringAdapter.toJson(writer, value_.imageUrl)
    writer.endObject()
  }
}
