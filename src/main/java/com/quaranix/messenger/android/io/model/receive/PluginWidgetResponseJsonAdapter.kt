/*
 * Reads and writes PluginWidgetResponse JSON with Moshi for five fields. Names are matched by
 * index, values go to a String, Int or settings adapter, and required fields are checked after the
 * object ends. The three string fields id, key and slot share one adapter.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

public class PluginWidgetResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PluginWidgetResponse>() {
  /**
   * Positions 0 to 4 map to id, key, slot, priority and settings in the branches of fromJson, so
   * reordering this list breaks the mapping.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "key", "slot", "priority",
      "settings")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "priority")

  private val pluginWidgetSettingsResponseAdapter: JsonAdapter<PluginWidgetSettingsResponse> =
      moshi.adapter(PluginWidgetSettingsResponse::class.java, emptySet(), "settings")

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter").append('(').append("PluginWidgetResponse").append(')') }

  override fun fromJson(reader: JsonReader): PluginWidgetResponse {
    var id: String? = null
    var key: String? = null
    var slot: String? = null
    var priority: Int? = null
    var settings: PluginWidgetSettingsResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> key = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("key", "key", reader)
        2 -> slot = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("slot", "slot", reader)
        // A priority given as JSON null throws here, while a priority that is absent fails later
        // in the missing-property check.
        3 -> priority = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("priority", "priority",
            reader)
        4 -> settings = pluginWidgetSettingsResponseAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("settings", "settings", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are consumed with their whole value, nested objects included, so parsing
          // continues.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each required field absent from the object throws missingProperty, and the first missing
    // field in the order below is the one reported.
    return PluginWidgetResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        key = key ?: throw Util.missingProperty("key", "key", reader),
        slot = slot ?: throw Util.missingProperty("slot", "slot", reader),
        priority = priority ?: throw Util.missingProperty("priority", "priority", reader),
        settings = settings ?: throw Util.missingProperty("settings", "settings", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: PluginWidgetResponse?) {
    // A null widget is refused; callers that want JSON null need the nullSafe wrapper named in the
    // message.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("key")
    stringAdapter.toJson(writer, value.key)
    writer.name("slot")
    stringAdapter.toJson(writer, value.slot)
    writer.name("priority")
    intAdapter.toJson(writer, value.priority)
    writer.name("settings")
    // The settings adapter writes the settings as a nested object.
    pluginWidgetSettingsResponseAdapter.toJson(writer, value.settings)
    writer.endObject()
  }
}
