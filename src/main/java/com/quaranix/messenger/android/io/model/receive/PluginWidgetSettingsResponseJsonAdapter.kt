/*
 * Converts a plugin widget's settings object between JSON and PluginWidgetSettingsResponse with
 * Moshi. fromJson matches each key by its index in options and hands the value to the adapter for
 * that field's type. It builds the response only after the object is closed, and toJson writes the
 * four keys back in a fixed order. All four fields are nullable, so no key is required: an absent
 * key and a JSON null both give null.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Moshi adapter for PluginWidgetSettingsResponse. Required non-null: no field; nullable fields accept null or absence.
 */
public class PluginWidgetSettingsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PluginWidgetSettingsResponse>() {
  /**
   * selectName returns a key's position in this list, or -1 for any other key, so the order here
   * fixes the indices 0 to 3 matched in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("_hideMobile", "_entryPointId", "_srcId", "data")

  /**
   * The boxed Boolean type gives an adapter that returns null for a JSON null instead of failing.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "_hideMobile")

  /**
   * One nullable String adapter serves both _entryPointId and _srcId; "_entryPointId" only labels
   * its errors.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "_entryPointId")

  /**
   * Values inside data are read by Moshi's adapter for Any: nested objects become maps, arrays
   * become lists and numbers become Double, so a JSON 3 comes back as 3.0.
   */
  private val nullableMapOfStringNullableAnyAdapter: JsonAdapter<Map<String, Any?>?> = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java), emptySet(), "data")

  public override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("PluginWidgetSettingsResponse").append(')') }

  public override fun fromJson(reader: JsonReader): PluginWidgetSettingsResponse {
    var _hideMobile: Boolean? = null
    var _entryPointId: String? = null
    var _srcId: String? = null
    var data: Map<String, Any?>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key that appears twice is read both times, and the later value wins.
      when (reader.selectName(options)) {
        0 -> _hideMobile = nullableBooleanAdapter.fromJson(reader)
        1 -> _entryPointId = nullableStringAdapter.fromJson(reader)
        2 -> _srcId = nullableStringAdapter.fromJson(reader)
        3 -> data = nullableMapOfStringNullableAnyAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it and its value.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // No check follows the loop, so an empty object {} gives a response with all four fields null.
    return PluginWidgetSettingsResponse(
        _hideMobile = _hideMobile,
        _entryPointId = _entryPointId,
        _srcId = _srcId,
        data = data
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PluginWidgetSettingsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Each key is written even when its value is null; with the writer's default settings a null
    // value drops its key as well.
    writer.beginObject()
    writer.name("_hideMobile")
    nullableBooleanAdapter.toJson(writer, value_._hideMobile)
    writer.name("_entryPointId")
    nullableStringAdapter.toJson(writer, value_._entryPointId)
    writer.name("_srcId")
    nullableStringAdapter.toJson(writer, value_._srcId)
    writer.name("data")
    nullableMapOfStringNullableAnyAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
