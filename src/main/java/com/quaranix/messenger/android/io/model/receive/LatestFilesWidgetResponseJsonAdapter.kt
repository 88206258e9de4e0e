/*
 * Converts LatestFilesWidgetResponse to and from a JSON object with the keys id, key, slot,
 * priority and settings. Reading collects each field into a local variable, ignores unknown keys,
 * and builds the object only after the closing brace, so every field must appear with a non-null
 * value. Writing emits all five keys in a fixed order. Each value is handed to a sub-adapter that
 * is obtained from the Moshi instance when this adapter is built.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class LatestFilesWidgetResponseJsonAdapter(moshi: Moshi) :
  JsonAdapter<LatestFilesWidgetResponse>() {

  /**
   * The order of keys here fixes the indexes that selectName returns, and the when branches in
   * fromJson rely on those indexes.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "key",
      "slot",
      "priority",
      "settings")

  /**
   * Shared by id, key and slot; the last argument only labels the field in error messages.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "id")

  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.java, emptySet(), "priority")

  private val latestFilesWidgetSettingsResponseAdapter:
      JsonAdapter<LatestFilesWidgetSettingsResponse> =
      moshi.adapter(LatestFilesWidgetSettingsResponse::class.java, emptySet(), "settings")

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("LatestFilesWidgetResponse").append(')') }

  override fun fromJson(reader: JsonReader): LatestFilesWidgetResponse {
    var id: String? = null
    var key: String? = null
    var slot: String? = null
    var priority: Int? = null
    var settings: LatestFilesWidgetSettingsResponse? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // If a key repeats, the later value replaces the earlier one, and a JSON null for any field
      // is rejected at once.
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
        }
        1 -> {
          key = stringAdapter.fromJson(reader) ?: throw unexpectedNull("key", "key", reader)
        }
        2 -> {
          slot = stringAdapter.fromJson(reader) ?: throw unexpectedNull("slot",
              "slot",
              reader)
        }
        3 -> {
          priority = intAdapter.fromJson(reader) ?: throw unexpectedNull("priority",
              "priority",
              reader)
        }
        4 -> {
          settings = latestFilesWidgetSettingsResponseAdapter.fromJson(reader) ?:
              throw unexpectedNull("settings", "settings", reader)
        }
        -1 -> {
          // Unknown keys, such as an extra "theme" entry, are consumed together with their values
          // so the loop stays aligned on the next name.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Presence is checked only here, so an object that lacks priority fails even if every other
    // field parsed.
    return LatestFilesWidgetResponse(
        id = id ?: throw missingProperty("id", "id", reader),
        key = key ?: throw missingProperty("key", "key", reader),
        slot = slot ?: throw missingProperty("slot", "slot", reader),
        priority = priority ?: throw missingProperty("priority", "priority", reader),
        settings = settings ?: throw missingProperty("settings", "settings", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: LatestFilesWidgetResponse?) {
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
    latestFilesWidgetSettingsResponseAdapter.toJson(writer, value_.settings)
    writer.endObject()
  }
}
