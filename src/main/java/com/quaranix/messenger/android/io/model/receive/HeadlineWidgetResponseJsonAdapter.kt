/*
 * Maps HeadlineWidgetResponse to and from a JSON object with five required fields using Moshi. One
 * String adapter serves id, key and slot, while priority and settings each get their own adapter.
 * fromJson accepts keys in any order and ignores unknown ones. It stores each known value in a
 * local nullable variable and checks that all five were seen only after endObject. toJson writes
 * the fields back in declaration order.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util as JsonHelpers

class HeadlineWidgetResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<HeadlineWidgetResponse>() {
  /**
   * This order fixes the when indices below: id 0, key 1, slot 2, priority 3, settings 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "key", "slot", "priority",
      "settings")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "priority")

  private val headlineWidgetSettingsResponseAdapter: JsonAdapter<HeadlineWidgetSettingsResponse> =
      moshi.adapter(HeadlineWidgetSettingsResponse::class.java, emptySet(), "settings")

  override fun fromJson(reader: JsonReader): HeadlineWidgetResponse {
    reader.beginObject()

    var id: String? = null
    var key: String? = null
    var slot: String? = null
    // Held as Int? so that a missing key stays distinct from any integer value.
    var priority: Int? = null
    var settings: HeadlineWidgetSettingsResponse? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw JsonHelpers.unexpectedNull("id", "id", reader)
        1 -> key = stringAdapter.fromJson(reader) ?: throw JsonHelpers.unexpectedNull("key", "key",
            reader)

        2 -> slot = stringAdapter.fromJson(reader) ?: throw JsonHelpers.unexpectedNull("slot", "slot",
            reader)

        3 -> priority = intAdapter.fromJson(reader) ?: throw JsonHelpers.unexpectedNull("priority", "priority",
            reader)

        // The nested settings object is read by its own adapter, which consumes the whole
        // sub-object before the loop continues.
        4 -> settings = headlineWidgetSettingsResponseAdapter.fromJson(reader) ?: throw
            JsonHelpers.unexpectedNull("settings", "settings", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Checks run in constructor order, so the first absent field is reported: {"id":"a","key":"b"}
    // throws missingProperty for slot, not for priority or settings.
    return HeadlineWidgetResponse(
    id = id ?: throw JsonHelpers.missingProperty("id", "id", reader),
    key = key ?: throw JsonHelpers.missingProperty("key", "key", reader),
    slot = slot ?: throw JsonHelpers.missingProperty("slot", "slot", reader),
    priority = priority ?: throw JsonHelpers.missingProperty("priority", "priority", reader),
    settings = settings ?: throw JsonHelpers.missingProperty("settings", "settings", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: HeadlineWidgetResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("key")
    stringAdapter.toJson(writer, value_.key)
    writer.name("slot")
    stringAdapter.toJson(writer, value_.slot)
    writer.name("priority")
    intAdapter.toJson(writer, value_.priority)
    writer.name("settings")
    headlineWidgetSettingsResponseAdapter.toJson(writer, value_.settings)
    writer.endObject()
  }

  /**
   * 44 = 21 prefix characters + 22 for the class name + 1 closing parenthesis.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("HeadlineWidgetResponse").append(')')
    }
}
