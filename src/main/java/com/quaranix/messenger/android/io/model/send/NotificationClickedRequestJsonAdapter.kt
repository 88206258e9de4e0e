/*
 * Reads and writes NotificationClickedRequest as a JSON object holding one required boolean,
 * clicked. fromJson takes clicked from index 0, skips every other name, and then builds the
 * request; toJson writes the single field.
 */
package com.quaranix.messenger.android.io.model.send

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util as JsonHelpers

internal class NotificationClickedRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<NotificationClickedRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("clicked")

  /**
   * Looked up by the primitive type because the clicked property is a non-null Boolean.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "clicked")

  override fun fromJson(reader: JsonReader): NotificationClickedRequest {
    var clicked: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> clicked = booleanAdapter.fromJson(reader) ?: throw JsonHelpers.unexpectedNull("clicked", "clicked",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If clicked never appeared, missingProperty throws after the object is fully consumed, so a
    // body like {} fails rather than defaulting to false.
    return NotificationClickedRequest(
        clicked = clicked ?: throw JsonHelpers.missingProperty("clicked", "clicked", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: NotificationClickedRequest?) {
    // Null values are rejected here; callers that may pass null must wrap this adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("clicked")
    booleanAdapter.toJson(writer, value_.clicked)
    writer.endObject()
  }

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("NotificationClickedRequest").append(')')
  }
}
