/*
 * Reads and writes SuggestionResponse, whose single text member is optional. The delegate adapter
 * is nullable, so a missing text, a JSON null and an object with only unknown keys all give text =
 * null. No member is required on reading.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * @suppress
 */
public class SuggestionResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SuggestionResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("text")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "text")

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("SuggestionResponse").append(')') }

  public override fun fromJson(reader: JsonReader): SuggestionResponse {
    var text: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // There is no null check, so a JSON null is stored as it is, and if text appears more than
        // once the last value wins.
        0 -> text = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SuggestionResponse(
        text = text
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SuggestionResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text")
    // A null text is passed to the writer, which either writes the member as null or leaves it
    // out, depending on its serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.text)
    writer.endObject()
  }
}
