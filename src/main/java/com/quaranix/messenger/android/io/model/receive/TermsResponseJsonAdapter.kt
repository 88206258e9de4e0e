/*
 * Converts TermsResponse to and from a JSON object with type, content and url, and skips unknown
 * names. fromJson turns null into empty only for type and content, so url alone can come back
 * null. toJson writes all three names in the same order they are read.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/** Moshi adapter for TermsResponse; a missing or null type or content reads as empty. */
public class TermsResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TermsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type", "content", "url")

  /**
   * Shared by all three members, even though type and content are non-null in TermsResponse.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "url")

  public override fun fromJson(reader: JsonReader): TermsResponse {
    var type: String? = null
    var content: String? = null
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> type = nullableStringAdapter.fromJson(reader)
        1 -> content = nullableStringAdapter.fromJson(reader)
        2 -> url = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"type":"link","url":"u"} reads with empty content and url "u".
    return TermsResponse(type = type.orEmpty(), content = content.orEmpty(), url = url)
  }

  public override fun toJson(writer: JsonWriter, value_: TermsResponse?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("content")
    nullableStringAdapter.toJson(writer, value_.content)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(TermsResponse)"
}
