/*
 * Converts WebSocketPreviewStatusResponse to and from a JSON object whose one required field,
 * "content", is parsed by Moshi's PreviewStatusContent adapter. Both a missing key and an explicit
 * null abort the parse with an exception, so any object returned always holds content.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util as JsonHelpers

public class WebSocketPreviewStatusResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<WebSocketPreviewStatusResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("content")

  private val previewStatusContentAdapter: JsonAdapter<PreviewStatusContent> =
      moshi.adapter(PreviewStatusContent::class.java, emptySet(), "content")

  public override fun fromJson(reader: JsonReader): WebSocketPreviewStatusResponse {
    var content: PreviewStatusContent? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // Null here means the JSON value was null; the error names the property and the reader's
          // path.
          content = previewStatusContentAdapter.fromJson(reader)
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
    // Reaching the else means the key was absent, because a present null has already thrown.
    return if (content != null) {
      WebSocketPreviewStatusResponse(
          content = content,
      )
    } else {
      throw JsonHelpers.missingProperty("content", "content", reader)
    }
  }

  public override fun toJson(writer: JsonWriter, value: WebSocketPreviewStatusResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("content")
    // The field is written unconditionally, matching the non-null property.
    previewStatusContentAdapter.toJson(writer, value.content)
    writer.endObject()
  }

  public override fun toString(): String = buildString(52) {
    append("GeneratedJsonAdapter(WebSocketPreviewStatusResponse)")
  }
}
