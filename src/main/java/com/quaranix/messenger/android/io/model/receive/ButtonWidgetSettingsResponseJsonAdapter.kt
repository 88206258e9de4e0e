/*
 * Reads and writes the settings of a button widget with Moshi. Only _button must be present and
 * non-null. _hideMobile, text and _url take whatever the JSON holds, null included, and stay null
 * when absent. toJson writes all four names in a fixed order.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

/**
 * Required: _button. Other fields keep their defaults when absent.
 */
public class ButtonWidgetSettingsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ButtonWidgetSettingsResponse>() {
  /**
   * Positions here are the branch numbers in fromJson and must stay in step with them.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("_hideMobile", "text", "_url", "_button")

  /**
   * A boxed Boolean, so a JSON null is accepted and kept as null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "_hideMobile")

  /**
   * Shared by text and _url.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "text")

  private val widgetButtonClassResponseAdapter: JsonAdapter<WidgetButtonClassResponse> = moshi.adapter(WidgetButtonClassResponse::class.java, emptySet(), "_button")

  public override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("ButtonWidgetSettingsResponse").append(')') }

  public override fun fromJson(reader: JsonReader): ButtonWidgetSettingsResponse {
    var _hideMobile: Boolean? = null
    var text: String? = null
    var _url: String? = null
    var _button: WidgetButtonClassResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // No null check here, so an explicit null and a missing name both leave the field null.
        0 -> _hideMobile = nullableBooleanAdapter.fromJson(reader)
        1 -> text = nullableStringAdapter.fromJson(reader)
        2 -> _url = nullableStringAdapter.fromJson(reader)
        // _button is the only field that rejects an explicit null.
        3 -> _button = widgetButtonClassResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("_button", "_button", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skips the value of an unknown name whole, nested content included, so reading stays
          // aligned on the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object without _button fails here even when the other fields are present; for example
    // {"text":"Go"} throws missingProperty for _button.
    return ButtonWidgetSettingsResponse(
        _hideMobile = _hideMobile,
        text = text,
        _url = _url,
        _button = _button ?: throw Util.missingProperty("_button", "_button", reader)
    )
  }

  /**
   * A null value is refused; wrap the adapter with nullSafe to allow one.
   */
  public override fun toJson(writer: JsonWriter, value_: ButtonWidgetSettingsResponse?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("_hideMobile")
    nullableBooleanAdapter.toJson(writer, value_._hideMobile)
    writer.name("text")
    nullableStringAdapter.toJson(writer, value_.text)
    writer.name("_url")
    nullableStringAdapter.toJson(writer, value_._url)
    writer.name("_button")
    widgetButtonClassResponseAdapter.toJson(writer, value_._button)
    writer.endObject()
  }
}
