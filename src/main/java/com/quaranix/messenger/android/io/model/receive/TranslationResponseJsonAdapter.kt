/*
 * Reads and writes TranslationResponse as a JSON object with a required translation string and a
 * nullable key, skipping any other names. No parameter has a default, so fromJson calls the
 * constructor directly once the object ends.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util as JsonHelpers

class TranslationResponseJsonAdapter(moshi: Moshi) : JsonAdapter<TranslationResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("translation", "key")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "translation")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "key")

  /**
   * Capacity 41 matches the text exactly: 21 prefix characters, 19 for the type name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("TranslationResponse").append(')') }

  override fun fromJson(reader: JsonReader): TranslationResponse {
    reader.beginObject()

    var translation: String? = null
    var key: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null translation throws at once; a missing one throws missingProperty after
        // endObject.
        0 -> translation = stringAdapter.fromJson(reader) ?:
            throw JsonHelpers.unexpectedNull("translation", "translation", reader)
        // An absent key and a JSON null key both leave key as null.
        1 -> key = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return TranslationResponse(
      translation = translation ?: throw JsonHelpers.missingProperty("translation", "translation", reader),
      key = key
    )
  }

  /**
   * Both names are always written; a null key appears only if the writer serializes nulls.
   */
  override fun toJson(writer: JsonWriter, value: TranslationResponse?) {
  if (value == null) {
    throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
  }
  writer.beginObject()
  writer.name("translation")
  stringAdapter.toJson(writer, value.translation)
  writer.name("key")
  nullableStringAdapter.toJson(writer, value.key)
  writer.endObject()
}
}
