/*
 * Converts JSON to and from TextWidgetSettingsResponse with Moshi. Both fields are optional.
 * fromJson leaves any absent or null field as null and, unlike the TextWidgetResponse adapter,
 * throws nothing for missing keys. toJson hands both fields to the writer even when they are null.
 */
package com.quaranix.messenger.android.io.model.receive

import app.base.Helpers
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class TextWidgetSettingsResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TextWidgetSettingsResponse>() {
  /**
   * Index 0 maps to _hideMobile and 1 to md_text in the when below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("_hideMobile", "md_text")

  /**
   * The boxed Boolean type lets a JSON null decode to null instead of failing.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = Helpers.adapterForClass(moshi, Boolean::class.javaObjectType, "_hideMobile", "moshi.adapter(Boolean::c…mptySet(), \"_hideMobile\")")

  private val nullableStringAdapter: JsonAdapter<String?> = Helpers.adapterForClass(moshi, String::class.java, "md_text", "moshi.adapter(String::cl…   emptySet(), \"md_text\")")

  override fun fromJson(reader: JsonReader): TextWidgetSettingsResponse {
    reader.beginObject()
    var _hideMobile: Boolean? = null
    var md_text: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If a name repeats, the last occurrence wins.
        0 -> _hideMobile = nullableBooleanAdapter.fromJson(reader)
        1 -> md_text = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TextWidgetSettingsResponse(
        _hideMobile = _hideMobile,
        md_text = md_text
    )
  }

  /**
   * A null value_ is rejected. Both names are always passed to the writer, and the nullable
   * adapters decide how a null value is emitted.
   */
  override fun toJson(writer: JsonWriter, value_: TextWidgetSettingsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("_hideMobile")
    nullableBooleanAdapter.toJson(writer, value_._hideMobile)
    writer.name("md_text")
    nullableStringAdapter.toJson(writer, value_.md_text)
    writer.endObject()
  }

  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("TextWidgetSettingsResponse").append(')') }
}
