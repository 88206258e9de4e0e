/*
 * Converts DividerWidgetSettingsResponse to and from JSON with Moshi. fromJson matches each name
 * against a fixed option list, fills two nullable locals and builds the data class once the object
 * is closed. toJson writes both fields back in the same order. Neither field is required, so an
 * empty object yields settings with both fields null.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Other fields keep their defaults when absent.
 */
public class DividerWidgetSettingsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<DividerWidgetSettingsResponse>() {
  /**
   * selectName returns a name's position in this list, so the order here must match the branch
   * indices in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("_hideMobile", "text")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "_hideMobile")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "text")

  /**
   * 51 is the exact length of GeneratedJsonAdapter(DividerWidgetSettingsResponse): 21 + 29 + 1.
   */
  public override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("DividerWidgetSettingsResponse").append(')') }

  public override fun fromJson(reader: JsonReader): DividerWidgetSettingsResponse {
    var _hideMobile: Boolean? = null
    var text: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> _hideMobile = nullableBooleanAdapter.fromJson(reader)
        1 -> text = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent text stays null, which is the same as its declared default.
    return DividerWidgetSettingsResponse(
        _hideMobile = _hideMobile,
        text = text
    )
  }

  public override fun toJson(writer: JsonWriter, value_: DividerWidgetSettingsResponse?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("_hideMobile")
    nullableBooleanAdapter.toJson(writer, value_._hideMobile)
    writer.name("text")
    nullableStringAdapter.toJson(writer, value_.text)
    writer.endObject()
  }
}
