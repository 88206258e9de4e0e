/*
 * Converts an ItemReportedResponse to and from a JSON object whose single key is "content".
 * fromJson records in a bitmask whether "content" was read. When it was, fromJson calls the
 * constructor directly. When it was not, fromJson uses Kotlin's defaults-aware constructor, so the
 * class's own default for content applies. That constructor is found by reflection once and then
 * cached in constructorRef for later reads.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

import com.squareup.moshi.`internal`.Util as JsonHelpers

class WebSocketResponse_TimelineLikeWebSocketResponse_ItemReportedResponseJsonAdapter(moshi: Moshi) : JsonAdapter<WebSocketResponse.TimelineLikeWebSocketResponse.ItemReportedResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("content")
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "content")
  @Volatile
  private var constructorRef: Constructor<WebSocketResponse.TimelineLikeWebSocketResponse.ItemReportedResponse>? = null
  public override fun fromJson(reader: JsonReader): WebSocketResponse.TimelineLikeWebSocketResponse.ItemReportedResponse {
    // All bits start set, meaning "use the default". Bit 0 stands for content.
    var mask0 = -1
    reader.beginObject()
    var content: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          content = nullableStringAdapter.fromJson(reader)
          // Bit 0 is cleared even when the value is JSON null, so an explicit null is kept and not
          // replaced by the default: -1 (0xffffffff) becomes -2 (0xfffffffe).
          mask0 = mask0 and (0xffffffff.toInt() xor (1 shl 0))
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only a read that saw "content" produces exactly 0xfffffffe.
    if (mask0 == 0xfffffffe.toInt()) {
      return WebSocketResponse.TimelineLikeWebSocketResponse.ItemReportedResponse(
        content = content
      )
    } else {
      val localConstructor = this.constructorRef ?: 
          WebSocketResponse.TimelineLikeWebSocketResponse.ItemReportedResponse::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, JsonHelpers.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }

      // Here mask0 is still -1, and its bit 0 tells the constructor to ignore the null content
      // argument and use the default. The trailing null fills the marker parameter.
      return localConstructor.newInstance(
        content,
        mask0,
        null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: WebSocketResponse.TimelineLikeWebSocketResponse.ItemReportedResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("content")
    nullableStringAdapter.toJson(writer, value_.content)
    writer.endObject()
  }

  /**
   * 90 = 21 prefix characters + 68 for the type name + 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(90) {
          append("GeneratedJsonAdapter(").append("WebSocketResponse.TimelineLikeWebSocketResponse.ItemReportedResponse").append(')')
      }
}
