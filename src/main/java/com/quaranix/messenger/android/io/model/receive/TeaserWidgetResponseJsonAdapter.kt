/*
 * Converts TeaserWidgetResponse to and from a JSON object with five required keys. One String
 * adapter is shared by id, key and slot, and separate adapters handle the Int priority and the
 * settings object. fromJson accepts keys in any order, skips unknown ones and builds the widget
 * only after endObject, while toJson emits the keys in declaration order.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util as JsonHelpers

class TeaserWidgetResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TeaserWidgetResponse>() {
  /**
   * Order matters because selectName returns the position in this list, so "id" is 0 and
   * "settings" is 4, matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "key", "slot", "priority",
      "settings")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "priority")

  private val teaserWidgetSettingsResponseAdapter: JsonAdapter<TeaserWidgetSettingsResponse> =
      moshi.adapter(TeaserWidgetSettingsResponse::class.java, emptySet(), "settings")

  override fun fromJson(reader: JsonReader): TeaserWidgetResponse? {
    reader.beginObject()
    var id: String? = null
    var key: String? = null
    var slot: String? = null
    // Each local stays null until its key is seen, and that is how a missing key is detected after
    // the loop.
    var priority: Int? = null
    var settings: TeaserWidgetSettingsResponse? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> id = stringAdapter.fromJson(reader) ?: throw JsonHelpers.unexpectedNull("id", "id",
            reader)
        1 -> key = stringAdapter.fromJson(reader) ?: throw JsonHelpers.unexpectedNull("key", "key",
            reader)
        2 -> slot = stringAdapter.fromJson(reader) ?: throw JsonHelpers.unexpectedNull("slot",
            "slot", reader)
        3 -> priority = intAdapter.fromJson(reader) ?: throw
            JsonHelpers.unexpectedNull("priority", "priority", reader)
        4 -> settings = teaserWidgetSettingsResponseAdapter.fromJson(reader) ?:
            throw JsonHelpers.unexpectedNull("settings", "settings", reader)
      }
    }
    reader.endObject()
    // An object with id, key, slot and settings but no priority gets through the loop and then
    // throws missingProperty for priority here; the checks run in argument order, so only the
    // first absent field is reported.
    return TeaserWidgetResponse(
        id = id ?: throw JsonHelpers.missingProperty("id", "id", reader),
        key = key ?: throw JsonHelpers.missingProperty("key", "key", reader),
        slot = slot ?: throw JsonHelpers.missingProperty("slot", "slot", reader),
        priority = priority ?: throw JsonHelpers.missingProperty("priority", "priority", reader),
        settings = settings ?: throw JsonHelpers.missingProperty("settings", "settings", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: TeaserWidgetResponse?) {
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
    teaserWidgetSettingsResponseAdapter.toJson(writer, value.settings)
    writer.endObject()
  }

  /**
   * Capacity 42 is the exact length of "GeneratedJsonAdapter(TeaserWidgetResponse)": 21 + 20 + 1
   * characters.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("TeaserWidgetResponse").append(')') }
}
