/*
 * Converts EventStatusRequest to and from a JSON object with one required string field, status.
 * Reading walks the object's names, keeps the last status value seen, and skips any other name
 * together with its value. Writing emits only status.
 */
package com.quaranix.messenger.android.io.model.send

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util as JsonHelpers

internal class EventStatusRequestJsonAdapter(moshi: Moshi) : JsonAdapter<EventStatusRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("status")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "status")

  override fun fromJson(reader: JsonReader): EventStatusRequest {
    var status: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for status and -1 for any name not in options, so unknown keys never
      // reach the constructor.
      when (reader.selectName(options)) {
        0 -> status = stringAdapter.fromJson(reader) ?: throw JsonHelpers.unexpectedNull("status", "status",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If status never appeared, this throws after the whole object has been read; an explicit null
    // has already thrown inside the loop.
    return EventStatusRequest(
        status = status ?: throw JsonHelpers.missingProperty("status", "status", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: EventStatusRequest?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.endObject()
  }

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("EventStatusRequest").append(')')
  }
}
