/*
 * Converts EventTargetParamsResponse to and from JSON with Moshi. Both id and slug are optional,
 * so an absent name and a JSON null both leave the field null, and an empty object gives a value
 * with neither set. Names other than id and slug are consumed and dropped, which keeps the reader
 * in step.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Other fields keep their defaults when absent.
 */
public class EventTargetParamsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<EventTargetParamsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "slug")

  /**
   * One nullable String adapter serves both fields because they share a type.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * 47 is the length of GeneratedJsonAdapter(EventTargetParamsResponse): 21 + 25 + 1.
   */
  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("EventTargetParamsResponse").append(')') }

  public override fun fromJson(reader: JsonReader): EventTargetParamsResponse {
    var id: String? = null
    var slug: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = nullableStringAdapter.fromJson(reader)
        1 -> slug = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return EventTargetParamsResponse(
        id = id,
        slug = slug
    )
  }

  public override fun toJson(writer: JsonWriter, value_: EventTargetParamsResponse?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Both names are written even when their values are null.
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("slug")
    nullableStringAdapter.toJson(writer, value_.slug)
    writer.endObject()
  }
}
