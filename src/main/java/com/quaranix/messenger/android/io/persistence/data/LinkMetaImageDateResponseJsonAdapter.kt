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

  /**
   * Nothing is required here. A missing key, a null value or an empty object all produce url =
   * null.
   */
  override fun fromJson(reader: JsonReader): LinkMetaImageDateResponse {
    var url: String? = null
    reader.Z()
    while (reader.w0()) {
      when (reader.J0(options)) {
        0 -> url = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.L0()
          reader.M0()
        }
      }
    }
    reader.m0()
    return LinkMetaImageDateResponse(
      url = url
    )
  }

  override fun toJson(writer: JsonWriter, value_: LinkMetaImageDateResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.Z()
    writer.m0("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.f0()
  }

  /**
   * The capacity 47 is 21 + 25 + 1, the exact length of the built text.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("LinkMetaImageDateResponse").append(')') }
}
