/*
 * Reads and writes WebSocketResponse.CommentLikeWebSocketResponse.LikeResponse as a JSON object
 * with an optional, nullable "content" field, parsed by Moshi's TimelineLikeResponse adapter.
 * Unknown keys are skipped. A one-bit mask tracks whether content appeared: if it did, the plain
 * constructor takes the parsed value, possibly null; if not, the Kotlin defaults constructor is
 * found by reflection, cached in constructorRef and invoked so the class's own default applies.
 * toJson always writes the field back.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.`internal`.Util as JsonHelpers

public class WebSocketResponse_CommentLikeWebSocketResponse_LikeResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<WebSocketResponse.CommentLikeWebSocketResponse.LikeResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("content")

  private val nullableTimelineLikeResponseAdapter:
      JsonAdapter<TimelineLikeResponse?> = moshi.adapter(TimelineLikeResponse::class.java,
      emptySet(), "content")

  @Volatile
  private var constructorRef:
      Constructor<WebSocketResponse.CommentLikeWebSocketResponse.LikeResponse>? = null

  public override fun fromJson(reader: JsonReader):
      WebSocketResponse.CommentLikeWebSocketResponse.LikeResponse {
    var content: TimelineLikeResponse? = null
    // Bit 0 is cleared once "content" has been read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          content = nullableTimelineLikeResponseAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: with "content" present, -1 & ~1 = -2 and this branch runs; with it absent, the mask
    // stays -1 and the else branch runs.
    if (mask0 == -2) {
      return WebSocketResponse.CommentLikeWebSocketResponse.LikeResponse(
          content = content,
      )
    } else {
      // Absent properties take their defaults through the synthetic defaults constructor.
      val localConstructor: Constructor<WebSocketResponse.CommentLikeWebSocketResponse.LikeResponse> =
          this.constructorRef
          ?: WebSocketResponse.CommentLikeWebSocketResponse.LikeResponse::class.java
              .getDeclaredConstructor(TimelineLikeResponse::class.java, Int::class.javaPrimitiveType,
              JsonHelpers.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The arguments follow the defaults constructor's shape: value, mask, then null for the
      // marker.
      return localConstructor.newInstance(content, mask0, null)
    }
  }

  public override
      fun toJson(writer: JsonWriter, value: WebSocketResponse.CommentLikeWebSocketResponse.LikeResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("content")
    nullableTimelineLikeResponseAdapter.toJson(writer, value.content)
    writer.endObject()
  }

  public override fun toString(): String =
      buildString(81) {
        append("GeneratedJsonAdapter(WebSocketResponse.CommentLikeWebSocketResponse.LikeResponse)")
      }
}
