/*
 * Converts BlogArticleTranslationResponse to and from a JSON object with one required languageKey
 * string. fromJson scans every name, keeps the last languageKey value and skips unknown names
 * along with their values. toJson writes the single field back.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

public class BlogArticleTranslationResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BlogArticleTranslationResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("languageKey")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "languageKey")

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("BlogArticleTranslationResponse").append(')')
    }

  override fun fromJson(reader: JsonReader): BlogArticleTranslationResponse {
    // Stays null until a languageKey is read, so its absence can be detected after the loop.
    var languageKey: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws here, while a missing key throws only after the object
        // ends.
        0 -> languageKey = stringAdapter.fromJson(reader) ?: throw unexpectedNull("languageKey",
            "languageKey", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BlogArticleTranslationResponse(
        languageKey = languageKey ?: throw missingProperty("languageKey", "languageKey", reader)
    )
  }

  /**
   * Rejects a null value rather than writing JSON null; wrap the adapter with nullSafe to allow
   * it.
   */
  override fun toJson(writer: JsonWriter, value_: BlogArticleTranslationResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("languageKey")
    stringAdapter.toJson(writer, value_.languageKey)
    writer.endObject()
  }
}
