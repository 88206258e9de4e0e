/*
 * Converts ExternalFileMetaDataResponse to and from JSON with Moshi, using a single webViewLink
 * key. fromJson matches keys against a prebuilt options table and hands the value to a nullable
 * string adapter, so a JSON null and a missing key both give a null link. toJson always writes the
 * key, emitting an explicit null when the link is null.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ExternalFileMetaDataResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ExternalFileMetaDataResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("webViewLink")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "webViewLink")

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("ExternalFileMetaDataResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): ExternalFileMetaDataResponse {
    var webViewLink: String? = null
    reader.beginObject()
    loop@ while (reader.hasNext()) {
      // selectName gives 0 for webViewLink and -1 for any other key; if webViewLink repeats, the
      // last value wins.
      when (reader.selectName(options)) {
        0 -> webViewLink = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ExternalFileMetaDataResponse(
        webViewLink = webViewLink
    )
  }

  override fun toJson(writer: JsonWriter, value_: ExternalFileMetaDataResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("webViewLink")
    nullableStringAdapter.toJson(writer, value_.webViewLink)
    writer.endObject()
  }
}
