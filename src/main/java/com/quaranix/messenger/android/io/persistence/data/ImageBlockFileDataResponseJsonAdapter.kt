/*
 * Maps ImageBlockFileDataResponse to and from a JSON object with an optional "url" key. Unlike the
 * other adapters here, reading never throws for a missing or null value. It leaves url null in
 * both cases and skips any unknown name with its value.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ImageBlockFileDataResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ImageBlockFileDataResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("url")

  /**
   * Typed String? so a JSON null passes through as null instead of being rejected the way the
   * non-null adapters do.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "url")

  override fun fromJson(reader: JsonReader): ImageBlockFileDataResponse {
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null and an absent key both end as url = null, so {} and {"url":null} parse to
        // equal objects.
        0 -> url = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ImageBlockFileDataResponse(
        url = url
    )
  }

  override fun toJson(writer: JsonWriter, value_: ImageBlockFileDataResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("ImageBlockFileDataResponse").append(')') }
}
