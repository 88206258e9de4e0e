/*
 * Reads and writes the image part of link metadata as a JSON object whose only known key is the
 * optional "url". A missing key or a null value leaves url null, and unknown keys are skipped.
 * Writing passes the stored value, null included, to the nullable string adapter.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LinkMetaImageDateResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LinkMetaImageDateResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("url")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "url")

  override fun fromJson(reader: JsonReader): LinkMetaImageDateResponse {
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> url = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LinkMetaImageDateResponse(
      url = url
    )
  }

  override fun toJson(writer: JsonWriter, value_: LinkMetaImageDateResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }

  /**
   * 47 = 21 prefix characters + 25 for the class name + 1 closing parenthesis, so the builder
   * never has to grow.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("LinkMetaImageDateResponse").append(')') }
}
