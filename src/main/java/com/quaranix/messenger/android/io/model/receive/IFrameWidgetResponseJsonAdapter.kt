/*
 * Converts IFrameWidgetResponse to and from JSON objects with Moshi, handing each field to a
 * nested adapter that is resolved once in the constructor. Reading matches names against a fixed
 * option list and skips unknown names. It rejects a JSON null in any field at once, then rejects
 * any field still missing once the object is closed. Writing emits all five fields in the order
 * id, key, slot, priority, settings.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

public class IFrameWidgetResponseJsonAdapter(moshi: Moshi) : JsonAdapter<IFrameWidgetResponse>() {
  /**
   * Option indices 0 to 4 follow this order, and the when branches in fromJson match on those
   * indices.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "key", "slot", "priority",
      "settings")

  /**
   * One String adapter is shared by id, key and slot.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "priority")

  private val iFrameWidgetSettingsResponseAdapter: JsonAdapter<IFrameWidgetSettingsResponse> =
      moshi.adapter(IFrameWidgetSettingsResponse::class.java, emptySet(), "settings")

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("IFrameWidgetResponse").append(')') }

  public override fun fromJson(reader: JsonReader): IFrameWidgetResponse {
    reader.beginObject()
    var id: String? = null
    var key: String? = null
    var slot: String? = null
    var priority: Int? = null
    var settings: IFrameWidgetSettingsResponse? = null
    // A repeated name overwrites the earlier value, so its last occurrence wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip.
          reader.skipName()
          reader.skipValue()
        }
        // A key that is present with a JSON null throws unexpectedNull immediately. A key that is
        // absent fails only after endObject.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key", reader)
        2 -> slot = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("slot", "slot", reader)
        3 -> priority = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("priority", "priority", reader)
        4 -> settings = iFrameWidgetSettingsResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("settings",
            "settings", reader)
        else -> {
        }
      }
    }
    reader.endObject()
    // Each absent required field throws here, and the first missing one in the order id, key,
    // slot, priority, settings is the one reported.
    return IFrameWidgetResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        key = key ?: throw Util.missingProperty("key", "key", reader),
        slot = slot ?: throw Util.missingProperty("slot", "slot", reader),
        priority = priority ?: throw Util.missingProperty("priority", "priority", reader),
        settings = settings ?: throw Util.missingProperty("settings", "settings", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: IFrameWidgetResponse?) {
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
    iFrameWidgetSettingsResponseAdapter.toJson(writer, value_.settings)
    writer.endObject()
  }
}
