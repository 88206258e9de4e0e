/*
 * Converts an ItemShared event to and from a JSON object with one "content" string. Parsing tracks
 * in mask0 whether that key was present. A present key, even with a null value, leads to a direct
 * constructor call. A missing key leads to a reflective call of the constructor that accepts a
 * defaults mask, so content takes its declared default. The reflective lookup is stored in
 * constructorRef and reused by later parses.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

import com.squareup.moshi.`internal`.Util as JsonHelpers

class WebSocketResponse_TimelineLikeWebSocketResponse_ItemSharedJsonAdapter(moshi: Moshi) : JsonAdapter<WebSocketResponse.TimelineLikeWebSocketResponse.ItemShared>() {
  private val options: JsonReader.Options = JsonReader.Options.of("content")
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "content")
  @Volatile
  private var constructorRef: Constructor<WebSocketResponse.TimelineLikeWebSocketResponse.ItemShared>? = null
  public override fun fromJson(reader: JsonReader): WebSocketResponse.TimelineLikeWebSocketResponse.ItemShared {
    var mask0 = -1
    reader.beginObject()
    var content: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          content = nullableStringAdapter.fromJson(reader)
          // Clears bit 0: -1 & ~1 = -2, that is 0xfffffffe, which marks content as supplied.
          mask0 = mask0 and (0xffffffff.toInt() xor (1 shl 0))
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // When "content" is missing, mask0 stays -1 and the reflective branch runs.
    if (mask0 == 0xfffffffe.toInt()) {
      return WebSocketResponse.TimelineLikeWebSocketResponse.ItemShared(
        content = content
      )
    } else {
      val localConstructor = this.constructorRef ?: 
          WebSocketResponse.TimelineLikeWebSocketResponse.ItemShared::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, JsonHelpers.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }

      // The arguments follow the same order as the looked-up parameter types, with null passed for
      // the marker.
      return localConstructor.newInstance(
        content,
        mask0,
        null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: WebSocketResponse.TimelineLikeWebSocketResponse.ItemShared?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("content")
    nullableStringAdapter.toJson(writer, value_.content)
    writer.endObject()
  }

  /**
   * 80 = 21 prefix characters + 58 for the type name + 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(80) {
          append("GeneratedJsonAdapter(").append("WebSocketResponse.TimelineLikeWebSocketResponse.ItemShared").append(')')
      }
}
