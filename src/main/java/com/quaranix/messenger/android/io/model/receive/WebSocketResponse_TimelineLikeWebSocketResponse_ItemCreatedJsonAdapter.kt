/*
 * Converts an ItemCreated event to and from a JSON object that has one "content" key, whose value
 * goes through Moshi's adapter for WebSocketTimelineItemCreatedResponse. fromJson skips any other
 * key, and it leaves content null when the key is missing. toJson rejects a null event and always
 * writes the "content" name.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class WebSocketResponse_TimelineLikeWebSocketResponse_ItemCreatedJsonAdapter(moshi: Moshi) : JsonAdapter<WebSocketResponse.TimelineLikeWebSocketResponse.ItemCreated>() {
  /**
   * selectName returns 0 for "content" and -1 for every other name, so the when below needs only
   * those two branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("content")
  private val nullableWebSocketTimelineItemCreatedResponseAdapter: JsonAdapter<WebSocketTimelineItemCreatedResponse?> = moshi.adapter(WebSocketTimelineItemCreatedResponse::class.java, emptySet(), "content")
  public override fun fromJson(reader: JsonReader): WebSocketResponse.TimelineLikeWebSocketResponse.ItemCreated {
    reader.beginObject()
    var content: WebSocketTimelineItemCreatedResponse? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If "content" appears more than once, the last value read replaces the earlier ones.
        0 -> content = nullableWebSocketTimelineItemCreatedResponseAdapter.fromJson(reader)
        -1 -> {
          // Both the name and its value must be consumed, so that the next hasNext and selectName
          // start at the following entry.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return WebSocketResponse.TimelineLikeWebSocketResponse.ItemCreated(
      content = content
      )
  }

  public override fun toJson(writer: JsonWriter, value_: WebSocketResponse.TimelineLikeWebSocketResponse.ItemCreated?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("content")
    nullableWebSocketTimelineItemCreatedResponseAdapter.toJson(writer, value_.content)
    writer.endObject()
  }

  /**
   * A capacity of 81 fits the text exactly: 21 characters of prefix, 59 for the type name and 1
   * for the closing parenthesis.
   */
  public override fun toString(): String = buildString(81) {
          append("GeneratedJsonAdapter(").append("WebSocketResponse.TimelineLikeWebSocketResponse.ItemCreated").append(')')
      }
}
