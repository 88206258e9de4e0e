/*
 * Converts an UpdatedResponse to and from a JSON object with a single "content" key, whose value
 * is a WebSocketTimelineItemUpdatedResponse handled by Moshi's adapter for that type. Parsing
 * discards unknown keys and leaves content null if the key is missing or null. Serialising throws
 * on a null UpdatedResponse and otherwise writes "content" with whatever the nested adapter
 * produces.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class WebSocketResponse_TimelineLikeWebSocketResponse_UpdatedResponseJsonAdapter(moshi: Moshi) : JsonAdapter<WebSocketResponse.TimelineLikeWebSocketResponse.UpdatedResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("content")
  private val nullableWebSocketTimelineItemUpdatedResponseAdapter: JsonAdapter<WebSocketTimelineItemUpdatedResponse?> = moshi.adapter(WebSocketTimelineItemUpdatedResponse::class.java, emptySet(), "content")
  public override fun fromJson(reader: JsonReader): WebSocketResponse.TimelineLikeWebSocketResponse.UpdatedResponse {
    reader.beginObject()
    var content: WebSocketTimelineItemUpdatedResponse? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated "content" key overwrites the earlier value, so the last one wins.
        0 -> content = nullableWebSocketTimelineItemUpdatedResponseAdapter.fromJson(reader)
        -1 -> {
          // The unknown name and its whole value, including any nested object, are skipped
          // together.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return WebSocketResponse.TimelineLikeWebSocketResponse.UpdatedResponse(
      content = content
      )
  }

  public override fun toJson(writer: JsonWriter, value_: WebSocketResponse.TimelineLikeWebSocketResponse.UpdatedResponse?) {
    // A nullable value must go through a nullSafe wrapper, because this method accepts only
    // non-null input.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("content")
    nullableWebSocketTimelineItemUpdatedResponseAdapter.toJson(writer, value_.content)
    writer.endObject()
  }

  /**
   * 85 = 21 prefix characters + 63 for the type name + 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(85) {
          append("GeneratedJsonAdapter(").append("WebSocketResponse.TimelineLikeWebSocketResponse.UpdatedResponse").append(')')
      }
}
