/*
 * Serializes PluginWidgetSettings to and from a JSON object with Moshi. All four properties are
 * required and non-null. fromJson stores each recognized value, throws unexpectedNull on an
 * explicit null and skips unknown names. After endObject it throws missingProperty for any
 * property not seen, then calls the constructor. The data property is a free-form map decoded by
 * Moshi's adapter for Any. toJson writes the four names in options order.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonHelpers
import com.squareup.moshi.Types

public class WidgetSettings_PluginWidgetSettingsJsonAdapter(moshi: Moshi) :
    JsonAdapter<WidgetSettings.PluginWidgetSettings>() {
  private val options: JsonReader.Options = JsonReader.Options.of("hideMobile", "entryPointId",
      "srcId", "data")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "hideMobile")

  /**
   * Shared by entryPointId and srcId, which are both non-null strings, so a null for either fails
   * in fromJson.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "entryPointId")

  /**
   * With Any as the value type, Moshi decodes each map value as a map, list, string, double,
   * boolean or null. JSON numbers therefore come back as Double, even whole numbers such as 3.
   */
  private val mapOfStringNullableAnyAdapter: JsonAdapter<Map<String, Any?>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
      emptySet(), "data")

  /**
   * If a name is repeated, the later value overwrites the earlier one.
   */
  public override fun fromJson(reader: JsonReader): WidgetSettings.PluginWidgetSettings {
    var hideMobile: Boolean? = null
    var entryPointId: String? = null
    var srcId: String? = null
    var data_: Map<String, Any?>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> hideMobile = booleanAdapter.fromJson(reader) ?: throw JsonHelpers.unexpectedNull("hideMobile",
            "hideMobile", reader)
        1 -> entryPointId = stringAdapter.fromJson(reader) ?: throw JsonHelpers.unexpectedNull("entryPointId",
            "entryPointId", reader)
        2 -> srcId = stringAdapter.fromJson(reader) ?: throw JsonHelpers.unexpectedNull("srcId", "srcId",
            reader)
        3 -> data_ = mapOfStringNullableAnyAdapter.fromJson(reader) ?: throw JsonHelpers.unexpectedNull("data_",
            "data", reader)
      }
    }
    reader.endObject()
    // The checks run in argument order, so when several properties are absent, only the first
    // missing one in the order hideMobile, entryPointId, srcId, data is reported.
    return WidgetSettings.PluginWidgetSettings(
        hideMobile = hideMobile ?: throw JsonHelpers.missingProperty("hideMobile", "hideMobile", reader),
        entryPointId = entryPointId ?: throw JsonHelpers.missingProperty("entryPointId", "entryPointId",
            reader),
        srcId = srcId ?: throw JsonHelpers.missingProperty("srcId", "srcId", reader),
        data = data_ ?: throw JsonHelpers.missingProperty("data_", "data", reader))
  }

  /**
   * A null value throws, so callers wrap the adapter with nullSafe() to accept null.
   */
  public override fun toJson(writer: JsonWriter, value_: WidgetSettings.PluginWidgetSettings?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("hideMobile")
    booleanAdapter.toJson(writer, value_.hideMobile)
    writer.name("entryPointId")
    stringAdapter.toJson(writer, value_.entryPointId)
    writer.name("srcId")
    stringAdapter.toJson(writer, value_.srcId)
    writer.name("data")
    mapOfStringNullableAnyAdapter.toJson(writer, value_.data)
    writer.endObject()
  }

  /**
   * 57 = 21 for the prefix + 35 for the type name + 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("WidgetSettings.PluginWidgetSettings").append(')') }
}
