/*
 * Maps a JSON object to and from BookmarkResponse with Moshi, and all four string properties are
 * required. fromJson collects values in local nullables and builds the response only after the
 * object closes. toJson writes the four names in a fixed order through one shared string adapter.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util as JsonHelpers

class BookmarkResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BookmarkResponse>() {
  /**
   * Each name's position here is the index selectName returns, so the when branches in fromJson
   * must keep this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "targetId", "targetType", "userId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  override fun fromJson(reader: JsonReader): BookmarkResponse {
    reader.beginObject()

    var id: String? = null
    var targetId: String? = null
    var targetType: String? = null
    var userId: String? = null

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A null value for a required property fails at once, and a repeated name overwrites the
          // earlier value.
          id = stringAdapter.fromJson(reader) ?: throw JsonHelpers.unexpectedNull("id", "id", reader)
        }
        1 -> {
          targetId = stringAdapter.fromJson(reader) ?: throw JsonHelpers.unexpectedNull("targetId", "targetId", reader)
        }
        2 -> {
          targetType = stringAdapter.fromJson(reader) ?: throw JsonHelpers.unexpectedNull("targetType",
              "targetType", reader)
        }
        3 -> {
          userId = stringAdapter.fromJson(reader) ?: throw JsonHelpers.unexpectedNull("userId", "userId", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown names give -1 and are skipped with their value instead of failing the parse.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A property that never appeared keeps its null local and throws a missing-property error
    // here.
    return BookmarkResponse(
        id = id ?: throw JsonHelpers.missingProperty("id", "id", reader),
        targetId = targetId ?: throw JsonHelpers.missingProperty("targetId", "targetId", reader),
        targetType = targetType ?: throw JsonHelpers.missingProperty("targetType", "targetType", reader),
        userId = userId ?: throw JsonHelpers.missingProperty("userId", "userId", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: BookmarkResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("targetId")
    stringAdapter.toJson(writer, value.targetId)
    writer.name("targetType")
    stringAdapter.toJson(writer, value.targetType)
    writer.name("userId")
    stringAdapter.toJson(writer, value.userId)
    writer.endObject()
  }

  /**
   * The capacity 38 is the exact text length: 21 for the prefix, 16 for the type name and 1 for
   * ')'.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("BookmarkResponse").append(')') }
}
