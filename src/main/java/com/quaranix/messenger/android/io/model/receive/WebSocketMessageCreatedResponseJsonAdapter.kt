/*
 * Reads and writes WebSocketMessageCreatedResponse as a JSON object with an optional, nullable
 * "content" field, parsed by Moshi's MessageResponse adapter. A bit mask records whether content
 * was seen. If it was, the public constructor is called directly; otherwise a reflected Kotlin
 * defaults constructor, cached after its first lookup, builds the object.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.`internal`.Util as JsonHelpers

public class WebSocketMessageCreatedResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<WebSocketMessageCreatedResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("content")

  private val nullableMessageResponseAdapter: JsonAdapter<MessageResponse?> =
      moshi.adapter(MessageResponse::class.java, emptySet(), "content")

  @Volatile
  private var constructorRef: Constructor<WebSocketMessageCreatedResponse>? = null

  public override fun fromJson(reader: JsonReader): WebSocketMessageCreatedResponse {
    var content: MessageResponse? = null
    // Bit 0 is cleared once "content" has been read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          content = nullableMessageResponseAdapter.fromJson(reader)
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
    // -1 with bit 0 cleared is -2, so this holds only when "content" appeared, even as JSON null,
    // which then reaches the object as null.
    if (mask0 == -2) {
      return WebSocketMessageCreatedResponse(
          content = content,
      )
    } else {
      // Absent properties take their defaults through the synthetic defaults constructor.
      val localConstructor: Constructor<WebSocketMessageCreatedResponse> = this.constructorRef
          ?: WebSocketMessageCreatedResponse::class.java.getDeclaredConstructor(
              MessageResponse::class.java, Int::class.javaPrimitiveType,
              JsonHelpers.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Mask -1 marks content as absent so its declared default is used; the trailing null fills
      // the marker parameter.
      return localConstructor.newInstance(content, mask0, null)
    }
  }

  public override fun toJson(writer: JsonWriter, value: WebSocketMessageCreatedResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("content")
    nullableMessageResponseAdapter.toJson(writer, value.content)
    writer.endObject()
  }

  public override fun toString(): String = buildString(53) {
    append("GeneratedJsonAdapter(WebSocketMessageCreatedResponse)")
  }
}
