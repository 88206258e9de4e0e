/*
 * Moshi adapter for CalloutWidgetSettingsResponse. Only _callout is required: _hideMobile and
 * md_text stay null when they are absent or JSON null, while a null or missing _callout throws.
 * fromJson fills locals by matching names against options and skips unknown keys. toJson always
 * writes all three names, so a null flag or null text is written as an explicit JSON null.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util as JsonHelpers

public class CalloutWidgetSettingsResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<CalloutWidgetSettingsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("_hideMobile", "md_text",
      "_callout")

  /**
   * javaObjectType asks for the boxed Boolean, so a JSON null reads as null instead of failing as
   * it would for a primitive.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "_hideMobile")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "md_text")

  private val widgetCallOutClassResponseAdapter: JsonAdapter<WidgetCallOutClassResponse> =
      moshi.adapter(WidgetCallOutClassResponse::class.java, emptySet(), "_callout")

  public override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("CalloutWidgetSettingsResponse").append(')') }

  public override fun fromJson(reader: JsonReader): CalloutWidgetSettingsResponse {
    var _hideMobile: Boolean? = null
    var md_text: String? = null
    var _callout: WidgetCallOutClassResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // There is no null check here, so a JSON null leaves the field null, and a later repeat of
        // the key overwrites an earlier value.
        0 -> _hideMobile = nullableBooleanAdapter.fromJson(reader)
        1 -> md_text = nullableStringAdapter.fromJson(reader)
        2 -> _callout = widgetCallOutClassResponseAdapter.fromJson(reader) ?: throw
            JsonHelpers.unexpectedNull("_callout", "_callout", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"md_text":"x","_callout":{...}} produces _hideMobile null and md_text "x".
    return CalloutWidgetSettingsResponse(
        _hideMobile = _hideMobile,
        md_text = md_text,
        _callout = _callout ?:
            throw JsonHelpers.missingProperty("_callout", "_callout", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CalloutWidgetSettingsResponse?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("_hideMobile")
    nullableBooleanAdapter.toJson(writer, value_._hideMobile)
    writer.name("md_text")
    nullableStringAdapter.toJson(writer, value_.md_text)
    writer.name("_callout")
    widgetCallOutClassResponseAdapter.toJson(writer, value_._callout)
    writer.endObject()
  }
}
