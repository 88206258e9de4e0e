/*
 * Converts a LikeResponse to and from a JSON object whose "content" holds a TimelineLikeResponse,
 * read and written through Moshi's adapter for that type. fromJson clears bit 0 of mask0 when
 * "content" is read. An intact mask sends construction through Kotlin's defaults-aware
 * constructor, which is looked up once by reflection and then cached. toJson writes the nested
 * content under "content" and throws on a null LikeResponse.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

import com.squareup.moshi.`internal`.Util as JsonHelpers

class WebSocketResponse_TimelineLikeWebSocketResponse_LikeResponseJsonAdapter(moshi: Moshi) : JsonAdapter<WebSocketResponse.TimelineLikeWebSocketResponse.LikeResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("content")
  /**
   * Parsing of the nested object is delegated here, so its field rules live in
   * TimelineLikeResponse's own adapter.
   */
  private val nullableTimelineLikeResponseAdapter: JsonAdapter<TimelineLikeResponse?> = moshi.adapter(TimelineLikeResponse::class.java, emptySet(), "content")
  @Volatile
  private var constructorRef: Constructor<WebSocketResponse.TimelineLikeWebSocketResponse.LikeResponse>? = null
  public override fun fromJson(reader: JsonReader): WebSocketResponse.TimelineLikeWebSocketResponse.LikeResponse {
    var mask0 = -1
    reader.beginObject()
    var content: TimelineLikeResponse? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          content = nullableTimelineLikeResponseAdapter.fromJson(reader)
          // This runs even for "content": null, so an explicit null overrides content's default.
          // -1 becomes 0xfffffffe.
          mask0 = mask0 and (0xffffffff.toInt() xor (1 shl 0))
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffffe.toInt()) {
      return WebSocketResponse.TimelineLikeWebSocketResponse.LikeResponse(
        content = content
      )
    } else {
      // If a parameter is added to LikeResponse, this type list and the newInstance arguments must
      // change together, or the lookup fails at runtime.
      val localConstructor = this.constructorRef ?: 
          WebSocketResponse.TimelineLikeWebSocketResponse.LikeResponse::class.java.getDeclaredConstructor(TimelineLikeResponse::class.java, Int::class.javaPrimitiveType, JsonHelpers.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }

      // mask0 = -1 here, so bit 0 makes the constructor substitute content's default for the null
      // passed in.
      return localConstructor.newInstance(
        content,
        mask0,
        null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: WebSocketResponse.TimelineLikeWebSocketResponse.LikeResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("content")
    nullableTimelineLikeResponseAdapter.toJson(writer, value_.content)
    writer.endObject()
  }

  /**
   * 82 = 21 prefix characters + 60 for the type name + 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(82) {
          append("GeneratedJsonAdapter(").append("WebSocketResponse.TimelineLikeWebSocketResponse.LikeResponse").append(')')
      }
}
