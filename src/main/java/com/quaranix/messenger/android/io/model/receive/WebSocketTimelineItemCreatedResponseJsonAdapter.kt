/*
 * Converts WebSocketTimelineItemCreatedResponse to and from JSON with Moshi. fromJson walks one
 * JSON object, matching each key against a fixed name table and skipping unknown keys, then builds
 * the response once the object is closed. toJson writes the same four fields back in a fixed
 * order. The fields id, authorId and token must be present and non-null, while itemType may be
 * null or absent.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import app.event.StoryType as SocketItemType

class WebSocketTimelineItemCreatedResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WebSocketTimelineItemCreatedResponse>() {
  /**
   * selectName returns each name's position here (0 to 3), which must match the when branches in
   * fromJson, or -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "authorId", "token", "itemType")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableSocketItemTypeAdapter: JsonAdapter<SocketItemType?> =
      moshi.adapter(SocketItemType::class.java, emptySet(), "itemType")

  override fun fromJson(reader: JsonReader): WebSocketTimelineItemCreatedResponse {
    var id: String? = null
    var authorId: String? = null
    var token: String? = null
    var itemType: SocketItemType? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for a required string throws at once; if a key repeats, the last
        // value read wins.
        0 -> id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
        1 -> authorId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("authorId",
            "authorId", reader)
        2 -> token = stringAdapter.fromJson(reader) ?: throw unexpectedNull("token", "token",
            reader)
        // Unlike the string fields, a JSON null is kept here, and a missing key leaves itemType
        // null.
        3 -> itemType = nullableSocketItemTypeAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required fields are checked only after the whole object is read, so {"id":"a","token":"t"}
    // fails here on authorId.
    return WebSocketTimelineItemCreatedResponse(
        id = id ?: throw missingProperty("id", "id", reader),
        authorId = authorId ?: throw missingProperty("authorId", "authorId", reader),
        token = token ?: throw missingProperty("token", "token", reader),
        itemType = itemType
    )
  }

  override fun toJson(writer: JsonWriter, value_: WebSocketTimelineItemCreatedResponse?) {
    // A null response is rejected rather than written as JSON null; callers that need that must
    // wrap the adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("authorId")
    stringAdapter.toJson(writer, value_.authorId)
    writer.name("token")
    stringAdapter.toJson(writer, value_.token)
    writer.name("itemType")
    // The itemType name is always emitted; when the value is null, the writer's serializeNulls
    // setting decides whether the pair appears.
    nullableSocketItemTypeAdapter.toJson(writer, value_.itemType)
    writer.endObject()
  }

  override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("WebSocketTimelineItemCreatedResponse").append(')')
  }
}
