/*
 * Converts an ItemDeletedResponse to and from a JSON object whose only recognised key, "content",
 * holds a nullable string. Reading tolerates extra keys and a missing or null "content", and each
 * of these leaves content null. Writing always emits the "content" name and passes the value
 * through Moshi's String adapter.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class WebSocketResponse_TimelineLikeWebSocketResponse_ItemDeletedResponseJsonAdapter(moshi: Moshi) : JsonAdapter<WebSocketResponse.TimelineLikeWebSocketResponse.ItemDeletedResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("content")
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "content")
  public override fun fromJson(reader: JsonReader): WebSocketResponse.TimelineLikeWebSocketResponse.ItemDeletedResponse {
    reader.beginObject()
    var content: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null and an absent key give the same result, because content starts as null and
        // no flag records which case occurred.
        0 -> content = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown entries are dropped as a name and value pair, which keeps the reader
          // positioned for the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return WebSocketResponse.TimelineLikeWebSocketResponse.ItemDeletedResponse(
      content = content
      )
  }

  public override fun toJson(writer: JsonWriter, value_: WebSocketResponse.TimelineLikeWebSocketResponse.ItemDeletedResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("content")
    nullableStringAdapter.toJson(writer, value_.content)
    writer.endObject()
  }

  /**
   * 89 = 21 prefix characters + 67 for the type name + 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(89) {
          append("GeneratedJsonAdapter(").append("WebSocketResponse.TimelineLikeWebSocketResponse.ItemDeletedResponse").append(')')
      }
}
