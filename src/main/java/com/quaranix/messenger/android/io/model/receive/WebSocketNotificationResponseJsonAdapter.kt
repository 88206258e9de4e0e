/*
 * Converts WebSocketNotificationResponse to and from a JSON object whose "content" field is
 * required and parsed by the WebSocketNotificationContentResponse adapter. fromJson skips unknown
 * keys, rejects an explicit null at once, and rejects a missing key after the object closes.
 * toJson writes the single field back.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util as JsonHelpers

public class WebSocketNotificationResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<WebSocketNotificationResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("content")

  /**
   * Nested parsing goes through here: each "content" object is fully read by this adapter before
   * the outer object is built.
   */
  private val webSocketNotificationContentResponseAdapter:
      JsonAdapter<WebSocketNotificationContentResponse> =
          moshi.adapter(WebSocketNotificationContentResponse::class.java, emptySet(), "content")

  public override fun fromJson(reader: JsonReader): WebSocketNotificationResponse {
    var content: WebSocketNotificationContentResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          content = webSocketNotificationContentResponseAdapter.fromJson(reader)
              ?: throw JsonHelpers.unexpectedNull("content", "content", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // content is still null only if the key never appeared, since an explicit null has already
    // thrown above; a repeated key keeps the last value.
    return if (content != null) {
      WebSocketNotificationResponse(
          content = content,
      )
    } else {
      throw JsonHelpers.missingProperty("content", "content", reader)
    }
  }

  public override fun toJson(writer: JsonWriter, value: WebSocketNotificationResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("content")
    webSocketNotificationContentResponseAdapter.toJson(writer, value.content)
    writer.endObject()
  }

  /**
   * The capacity of 51 equals the label's length.
   */
  public override fun toString(): String = buildString(51) {
    append("GeneratedJsonAdapter(WebSocketNotificationResponse)")
  }
}
