/*
 * Converts Language objects to and from a JSON object with two required keys. fromJson collects
 * values by option index, skips unknown keys and builds the Language only after the whole object
 * is read. toJson writes both keys in a fixed order.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class LanguageJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Language>() {
  /**
   * Index 0 and index 1 here must match the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("disabledLanguages", "language")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "disabledLanguages")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "language")

  public override fun fromJson(reader: JsonReader): Language? {
    var disabledLanguages: List<String>? = null
    var language: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null here fails at once, while a missing key fails only when the object is built.
        0 -> disabledLanguages = listOfStringAdapter.fromJson(reader) ?: throw unexpectedNull(
            "disabledLanguages", "disabledLanguages", reader)
        1 -> language = stringAdapter.fromJson(reader) ?: throw unexpectedNull("language", "language",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // disabledLanguages is checked first, so it is the one reported when both keys are absent.
    return Language(
        disabledLanguages = disabledLanguages ?: throw missingProperty("disabledLanguages",
            "disabledLanguages", reader),
        language = language ?: throw missingProperty("language", "language", reader),
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Language?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("disabledLanguages")
    listOfStringAdapter.toJson(writer, value_.disabledLanguages)
    writer.name("language")
    stringAdapter.toJson(writer, value_.language)
    writer.endObject()
  }

  /**
   * The length of GeneratedJsonAdapter(Language) is 21 + 8 + 1 = 30.
   */
  public override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Language").append(')')
    }
}
