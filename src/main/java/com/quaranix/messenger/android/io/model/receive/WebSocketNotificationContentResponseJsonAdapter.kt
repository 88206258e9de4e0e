/*
 * Reads and writes WebSocketNotificationContentResponse as a JSON object with one "notification"
 * field, handled by Moshi's NotificationResponse adapter. Unlike the adapters with required
 * fields, fromJson never fails for a missing or null notification: both cases leave it null.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class WebSocketNotificationContentResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<WebSocketNotificationContentResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("notification")

  private val nullableNotificationResponseAdapter:
      JsonAdapter<NotificationResponse?> = moshi.adapter(NotificationResponse::class.java, emptySet(),
      "notification")

  public override fun fromJson(reader: JsonReader): WebSocketNotificationContentResponse {
    var notification: NotificationResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated key overwrites the earlier value, and a null from the nested adapter is kept
        // as is.
        0 -> notification = nullableNotificationResponseAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return WebSocketNotificationContentResponse(
        notification = notification,
    )
  }

  public override fun toJson(writer: JsonWriter, value: WebSocketNotificationContentResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // The name is always written, so a null notification still appears as a key; how its value is
    // written is up to the nested adapter.
    writer.name("notification")
    nullableNotificationResponseAdapter.toJson(writer, value.notification)
    writer.endObject()
  }

  public override fun toString(): String = buildString(58) {
    append("GeneratedJsonAdapter(WebSocketNotificationContentResponse)")
  }
}
