/*
 * Converts between JSON objects and MediaWidgetResponse with Moshi, building its value adapters
 * once in the constructor and reusing them for every read and write. Reading matches each name
 * against a fixed options table, keeps the last value seen per name and skips unknown names. Only
 * after the closing brace does it check that all five properties arrived. Writing emits the same
 * five names in a fixed order and hands each value to its adapter.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util as JsonHelpers

public class MediaWidgetResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<MediaWidgetResponse>() {
  /**
   * Positions here are the indices the when in fromJson switches on: id is 0, key 1, slot 2,
   * priority 3, settings 4, so reordering this list without renumbering the branches would store
   * values in the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "key", "slot", "priority",
      "settings")

  /**
   * This one adapter is shared by id, key and slot.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "priority")

  private val mediaWidgetSettingsResponseAdapter: JsonAdapter<MediaWidgetSettingsResponse> =
      moshi.adapter(MediaWidgetSettingsResponse::class.java, emptySet(), "settings")

  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("MediaWidgetResponse").append(')') } 

  public override fun fromJson(reader: JsonReader): MediaWidgetResponse {
    var id: String? = null
    var key: String? = null
    var slot: String? = null
    var priority: Int? = null
    var settings: MediaWidgetSettingsResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for any required property throws here at once, before the missing-property
        // check, while a repeated name simply overwrites the earlier value.
        0 -> id = stringAdapter.fromJson(reader) ?: throw JsonHelpers.unexpectedNull("id", "id",
            reader)
        1 -> key = stringAdapter.fromJson(reader) ?: throw JsonHelpers.unexpectedNull("key", "key",
            reader)
        2 -> slot = stringAdapter.fromJson(reader) ?: throw JsonHelpers.unexpectedNull("slot",
            "slot", reader)
        3 -> priority = intAdapter.fromJson(reader) ?: throw JsonHelpers.unexpectedNull("priority",
            "priority", reader)
        4 -> settings = mediaWidgetSettingsResponseAdapter.fromJson(reader) ?:
            throw JsonHelpers.unexpectedNull("settings", "settings", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any property still null here was absent from the object, and the arguments are checked in
    // order, so {"id":"a"} throws for key first.
    return MediaWidgetResponse(
        id = id ?: throw JsonHelpers.missingProperty("id", "id", reader),
        key = key ?: throw JsonHelpers.missingProperty("key", "key", reader),
        slot = slot ?: throw JsonHelpers.missingProperty("slot", "slot", reader),
        priority = priority ?: throw JsonHelpers.missingProperty("priority", "priority", reader),
        settings = settings ?: throw JsonHelpers.missingProperty("settings", "settings", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: MediaWidgetResponse?): Unit {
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
    mediaWidgetSettingsResponseAdapter.toJson(writer, value_.settings)
    writer.endObject()
  }
}
