/*
 * Converts the JSON object holding a "messageChannel" field to and from
 * WebSocketChannelUpdatedResponse.NestedContent, handing the channel itself to the ChannelResponse
 * adapter obtained from Moshi. fromJson walks the object's keys, keeps only messageChannel, and
 * demands that it be present and non-null. toJson writes it back under the same name.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util as JsonHelpers

public class WebSocketChannelUpdatedResponse_NestedContentJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<WebSocketChannelUpdatedResponse.NestedContent>() {
  /**
   * selectName returns 0 for "messageChannel" and -1 for any other key, and the when below
   * branches on those two results.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("messageChannel")

  private val channelResponseAdapter: JsonAdapter<ChannelResponse> =
      moshi.adapter(ChannelResponse::class.java, emptySet(), "messageChannel")

  public override fun fromJson(reader: JsonReader): WebSocketChannelUpdatedResponse.NestedContent
      {
    var messageChannel: ChannelResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null fails here, while a missing key fails later at the
          // missingProperty check; if the key repeats, the last value wins.
          messageChannel = channelResponseAdapter.fromJson(reader)
              ?: throw JsonHelpers.unexpectedNull("messageChannel", "messageChannel", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return if (messageChannel != null) {
      WebSocketChannelUpdatedResponse.NestedContent(
          messageChannel = messageChannel,
      )
    } else {
      throw JsonHelpers.missingProperty("messageChannel", "messageChannel", reader)
    }
  }

  public override fun toJson(writer: JsonWriter,
      value: WebSocketChannelUpdatedResponse.NestedContent?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("messageChannel")
    channelResponseAdapter.toJson(writer, value.messageChannel)
    writer.endObject()
  }

  /**
   * The capacity of 67 matches the label's length.
   */
  public override fun toString(): String = buildString(67) {
    append("GeneratedJsonAdapter(WebSocketChannelUpdatedResponse.NestedContent)")
  }
}
