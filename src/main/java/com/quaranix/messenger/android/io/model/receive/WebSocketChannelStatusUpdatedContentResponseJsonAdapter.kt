/*
 * Reads and writes WebSocketChannelStatusUpdatedContentResponse with Moshi. channelId is required.
 * unreadCount starts at 0, so a missing count gives 0, while an explicit null count throws. toJson
 * always writes both names.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

/**
 * Required: channelId. Other fields keep their defaults when absent.
 */
public class WebSocketChannelStatusUpdatedContentResponseJsonAdapter(moshi: Moshi) : JsonAdapter<WebSocketChannelStatusUpdatedContentResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("channelId", "unreadCount")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "channelId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "unreadCount")

  /**
   * 66 = 21 for "GeneratedJsonAdapter(" + 44 for the type name + 1 for ")".
   */
  public override fun toString(): String = buildString(66) {
      append("GeneratedJsonAdapter(").append("WebSocketChannelStatusUpdatedContentResponse").append(')') }

  public override fun fromJson(reader: JsonReader): WebSocketChannelStatusUpdatedContentResponse {
    var channelId: String? = null
    // The count starts at 0, matching the class default, so {"channelId":"c1"} reads as
    // unreadCount 0 without any missing-property check.
    var unreadCount: Int = 0
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> channelId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("channelId", "channelId", reader)
        // A count of null throws instead of falling back to 0.
        1 -> unreadCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unreadCount", "unreadCount", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The name and its value are both skipped so the loop resumes on the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only channelId is checked after endObject; unreadCount always has a value by then.
    return WebSocketChannelStatusUpdatedContentResponse(
        channelId = channelId ?: throw Util.missingProperty("channelId", "channelId", reader),
        unreadCount = unreadCount
    )
  }

  public override fun toJson(writer: JsonWriter, value_: WebSocketChannelStatusUpdatedContentResponse?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("channelId")
    stringAdapter.toJson(writer, value_.channelId)
    writer.name("unreadCount")
    intAdapter.toJson(writer, value_.unreadCount)
    writer.endObject()
  }
}
