/*
 * Moshi adapter that reads and writes a CalloutWidgetResponse as a JSON object with five fields.
 * fromJson stores each field in a local as names are matched, then builds the object after
 * endObject. Every field is required, so an explicit JSON null fails at once and an absent key
 * fails when the object is built. toJson writes all five names in a fixed order and hands each
 * value to one of the three child adapters, which are created once when the adapter is
 * constructed.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util as JsonHelpers

public class CalloutWidgetResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CalloutWidgetResponse>() {
  /**
   * The index order here matches the when branches in fromJson: 0 is id and 4 is settings.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "key", "slot", "priority",
      "settings")

  /**
   * A single String adapter serves id, key and slot.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "priority")

  private val calloutWidgetSettingsResponseAdapter: JsonAdapter<CalloutWidgetSettingsResponse> =
      moshi.adapter(CalloutWidgetSettingsResponse::class.java, emptySet(), "settings")

  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("CalloutWidgetResponse").append(')') }

  public override fun fromJson(reader: JsonReader): CalloutWidgetResponse {
    var id: String? = null
    var key: String? = null
    var slot: String? = null
    var priority: Int? = null
    var settings: CalloutWidgetSettingsResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null in any of these fields throws instead of being stored, because the
        // constructor takes only non-null values.
        0 -> id = stringAdapter.fromJson(reader) ?: throw
            JsonHelpers.unexpectedNull("id", "id", reader)
        1 -> key = stringAdapter.fromJson(reader) ?: throw
            JsonHelpers.unexpectedNull("key", "key", reader)
        2 -> slot = stringAdapter.fromJson(reader) ?: throw
            JsonHelpers.unexpectedNull("slot", "slot", reader)
        3 -> priority = intAdapter.fromJson(reader) ?: throw
            JsonHelpers.unexpectedNull("priority", "priority", reader)
        4 -> settings = calloutWidgetSettingsResponseAdapter.fromJson(reader) ?: throw
            JsonHelpers.unexpectedNull("settings", "settings", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, nested objects included, so parsing resumes at the
          // next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null and raises missingProperty here. If a key
    // appears twice, the last value read is kept.
    return CalloutWidgetResponse(
        id = id ?: throw JsonHelpers.missingProperty("id", "id", reader),
        key = key ?: throw JsonHelpers.missingProperty("key", "key", reader),
        slot = slot ?: throw JsonHelpers.missingProperty("slot", "slot", reader),
        priority = priority ?: throw JsonHelpers.missingProperty("priority", "priority", reader),
        settings = settings ?:
            throw JsonHelpers.missingProperty("settings", "settings", reader)
    )
  }

  /**
   * Keys are written in declaration order whatever their order in the input. A null value is
   * rejected instead of being written as JSON null.
   */
  public override fun toJson(writer: JsonWriter, value_: CalloutWidgetResponse?): Unit {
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
    calloutWidgetSettingsResponseAdapter.toJson(writer, value_.settings)
    writer.endObject()
  }
}
