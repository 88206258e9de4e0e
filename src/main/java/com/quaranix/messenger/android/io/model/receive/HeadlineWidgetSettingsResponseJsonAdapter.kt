/*
 * Reads and writes HeadlineWidgetSettingsResponse as a JSON object with the keys _hideMobile, text
 * and _headline. Each value goes through an adapter taken from Moshi when this adapter is built.
 * fromJson accepts the keys in any order, skips unknown ones, and fails when _headline is null or
 * missing. toJson always writes all three keys, nulls included.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

internal class HeadlineWidgetSettingsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<HeadlineWidgetSettingsResponse>() {
  /**
   * The key order fixes the indices that selectName returns in fromJson: 0 is _hideMobile, 1 is
   * text and 2 is _headline.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("_hideMobile", "text", "_headline")
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(),
      "_hideMobile")
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "text")
  private val headlineResponseAdapter: JsonAdapter<HeadlineResponse> = moshi.adapter(HeadlineResponse::class.java,
      emptySet(), "_headline")

  public override fun fromJson(reader: JsonReader): HeadlineWidgetSettingsResponse {
    var _hideMobile: Boolean? = null
    var text: String? = null
    var _headline: HeadlineResponse? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> _hideMobile = nullableBooleanAdapter.fromJson(reader)
        1 -> text = nullableStringAdapter.fromJson(reader)
        // A _headline that is present but null throws at once, because the constructor parameter
        // is non-null.
        2 -> _headline = headlineResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("_headline",
            "_headline", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the name and then the value consumes the whole unknown entry, so the loop
          // stays aligned on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return HeadlineWidgetSettingsResponse(
        _hideMobile = _hideMobile,
        text = text,
        _headline = _headline ?: throw Util.missingProperty("_headline", "_headline", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: HeadlineWidgetSettingsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("_hideMobile")
    nullableBooleanAdapter.toJson(writer, value_._hideMobile)
    writer.name("text")
    nullableStringAdapter.toJson(writer, value_.text)
    writer.name("_headline")
    headlineResponseAdapter.toJson(writer, value_._headline)
    writer.endObject()
  }

  public override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("HeadlineWidgetSettingsResponse").append(')') }
}
