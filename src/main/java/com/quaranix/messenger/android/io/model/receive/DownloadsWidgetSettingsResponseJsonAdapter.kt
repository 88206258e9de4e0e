/*
 * Converts JSON objects to and from DownloadsWidgetSettingsResponse using Moshi. No field is
 * required here: an absent name and an explicit null both leave the property null, so {} parses to
 * an object with all three fields null. Unknown names are skipped along with their values. toJson
 * writes the three names in a fixed order; whether null values appear depends on the writer's
 * serializeNulls setting.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class DownloadsWidgetSettingsResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DownloadsWidgetSettingsResponse>() {
  /**
   * Indices 0–2 map to the when branches in fromJson; reordering names here without changing the
   * branches would put values into the wrong field.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("_hideMobile", "_files", "_title")

  /**
   * javaObjectType requests the boxed Boolean, whose adapter can yield null, instead of the
   * primitive boolean.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "_hideMobile")

  /**
   * The element type is passed through Types.newParameterizedType because List::class.java alone
   * loses the WidgetAppResponse argument to erasure.
   */
  private val nullableListOfWidgetAppResponseAdapter:
      JsonAdapter<List<WidgetAppResponse>?> = moshi.adapter(Types.newParameterizedType(List::class.java, WidgetAppResponse::class.java),
      emptySet(), "_files")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "_title")

  override fun fromJson(reader: JsonReader): DownloadsWidgetSettingsResponse {
    reader.beginObject()
    var _hideMobile: Boolean? = null
    var _files: List<WidgetAppResponse>? = null
    var _title: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // There is no null check here: {"_hideMobile":null} yields null, the same result as an
        // absent key.
        0 -> _hideMobile = nullableBooleanAdapter.fromJson(reader)
        1 -> _files = nullableListOfWidgetAppResponseAdapter.fromJson(reader)
        2 -> _title = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // A duplicate key overwrites the earlier value, so the last occurrence wins.
    reader.endObject()
    return DownloadsWidgetSettingsResponse(
        _hideMobile = _hideMobile,
        _files = _files,
        _title = _title
    )
  }

  override fun toJson(writer: JsonWriter, value_: DownloadsWidgetSettingsResponse?) {
    // Only the fields may be null; a null object itself is still rejected unless the adapter is
    // wrapped with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("_hideMobile")
    nullableBooleanAdapter.toJson(writer, value_._hideMobile)
    writer.name("_files")
    nullableListOfWidgetAppResponseAdapter.toJson(writer, value_._files)
    writer.name("_title")
    nullableStringAdapter.toJson(writer, value_._title)
    writer.endObject()
  }

  /**
   * 53 is the exact length of the resulting text (21 + 31 + 1), used as the initial capacity.
   */
  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("DownloadsWidgetSettingsResponse").append(')') }
}
