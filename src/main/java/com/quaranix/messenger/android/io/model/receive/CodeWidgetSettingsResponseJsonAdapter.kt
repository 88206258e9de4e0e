/*
 * Reads and writes the settings of a code widget with Moshi: a hide-on-mobile flag and three
 * strings of script, style and markup content. No field is required, so fromJson accepts even an
 * empty object and leaves all four fields null. toJson writes all four names in a fixed order.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Moshi adapter for CodeWidgetSettingsResponse. Required non-null: no field; nullable fields accept null or absence.
 */
public class CodeWidgetSettingsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CodeWidgetSettingsResponse>() {
  /**
   * Each position is the branch number in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("_hideMobile", "_js_content", "_css_content", "_html_content")

  /**
   * A boxed Boolean, so a JSON null is kept as null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "_hideMobile")

  /**
   * One adapter shared by the three content strings.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "_js_content")

  public override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("CodeWidgetSettingsResponse").append(')') }

  public override fun fromJson(reader: JsonReader): CodeWidgetSettingsResponse {
    var _hideMobile: Boolean? = null
    var _js_content: String? = null
    var _css_content: String? = null
    var _html_content: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Each branch stores what it reads, a JSON null included; a repeated name keeps the last
      // value.
      when (reader.selectName(options)) {
        0 -> _hideMobile = nullableBooleanAdapter.fromJson(reader)
        1 -> _js_content = nullableStringAdapter.fromJson(reader)
        2 -> _css_content = nullableStringAdapter.fromJson(reader)
        3 -> _html_content = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it and its value.
          reader.skipName()
          // Skipping the whole value, nested objects included, keeps the loop aligned on the next
          // name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Nothing is checked for being missing, so {} gives a settings object with every field null.
    return CodeWidgetSettingsResponse(
        _hideMobile = _hideMobile,
        _js_content = _js_content,
        _css_content = _css_content,
        _html_content = _html_content
    )
  }

  /**
   * A null value is refused; wrap the adapter with nullSafe to allow one.
   */
  public override fun toJson(writer: JsonWriter, value_: CodeWidgetSettingsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("_hideMobile")
    nullableBooleanAdapter.toJson(writer, value_._hideMobile)
    writer.name("_js_content")
    nullableStringAdapter.toJson(writer, value_._js_content)
    writer.name("_css_content")
    nullableStringAdapter.toJson(writer, value_._css_content)
    writer.name("_html_content")
    nullableStringAdapter.toJson(writer, value_._html_content)
    writer.endObject()
  }
}
