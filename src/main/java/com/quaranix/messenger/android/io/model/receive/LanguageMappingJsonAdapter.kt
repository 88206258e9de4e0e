/*
 * Converts LanguageMapping objects to and from a JSON object with one required key. That key holds
 * a map whose names become the map keys. The adapter obtained from Moshi for Language parses each
 * value. Unknown keys are skipped.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class LanguageMappingJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LanguageMapping>() {
  private val options: JsonReader.Options = JsonReader.Options.of("languageMappings")

  /**
   * Moshi builds this map adapter and delegates each value to its adapter for Language.
   */
  private val mapOfStringLanguageAdapter: JsonAdapter<Map<String, Language>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      Language::class.java), emptySet(), "languageMappings")

  public override fun fromJson(reader: JsonReader): LanguageMapping? {
    var languageMappings: Map<String, Language>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Both an explicit null and a missing key are errors, and each is reported by a different
        // helper.
        0 -> languageMappings = mapOfStringLanguageAdapter.fromJson(reader) ?: throw
            unexpectedNull("languageMappings", "languageMappings", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LanguageMapping(
        languageMappings = languageMappings ?: throw missingProperty("languageMappings",
            "languageMappings", reader),
    )
  }

  public override fun toJson(writer: JsonWriter, value_: LanguageMapping?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("languageMappings")
    mapOfStringLanguageAdapter.toJson(writer, value_.languageMappings)
    writer.endObject()
  }

  /**
   * The length of GeneratedJsonAdapter(LanguageMapping) is 21 + 15 + 1 = 37.
   */
  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("LanguageMapping").append(')')
    }
}
