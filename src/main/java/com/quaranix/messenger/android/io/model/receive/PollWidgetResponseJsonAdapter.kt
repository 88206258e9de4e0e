/*
 * Converts PollWidgetResponse objects to and from JSON objects with the keys id, key, slot,
 * priority and settings. fromJson reads those keys in any order into local nullable holders and
 * builds the object only after the closing brace is consumed. toJson writes all five keys in a
 * fixed order. Strings and ints go through adapters fetched from the Moshi instance at
 * construction, and settings are delegated to Moshi's adapter for PollWidgetSettingsResponse.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PollWidgetResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PollWidgetResponse>() {
  /**
   * The position of each name here is the index that selectName returns, so the when branches in
   * fromJson depend on this exact order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "key", "slot", "priority",
      "settings")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "priority")

  private val pollWidgetSettingsResponseAdapter: JsonAdapter<PollWidgetSettingsResponse> =
      moshi.adapter(PollWidgetSettingsResponse::class.java, emptySet(), "settings")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("PollWidgetResponse").append(')') }

  override fun fromJson(reader: JsonReader): PollWidgetResponse {
    var _id: String? = null
    var _key: String? = null
    var _slot: String? = null
    var _priority: Int? = null
    var _settings: PollWidgetSettingsResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for any of the five keys fails at once, because every constructor parameter
        // is non-null.
        0 -> _id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> _key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key", reader)
        2 -> _slot = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("slot", "slot", reader)
        3 -> _priority = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("priority", "priority",
            reader)

        4 -> _settings = pollWidgetSettingsResponseAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("settings", "settings", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its holder null and raises a missing-property error. If a
    // key repeats, the last value read wins.
    return PollWidgetResponse(
        id = _id ?: throw Util.missingProperty("id", "id", reader),
        key = _key ?: throw Util.missingProperty("key", "key", reader),
        slot = _slot ?: throw Util.missingProperty("slot", "slot", reader),
        priority = _priority ?: throw Util.missingProperty("priority", "priority", reader),
        settings = _settings ?: throw Util.missingProperty("settings", "settings", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PollWidgetResponse?) {
    // Null values are rejected here, so callers must handle null before reaching this method, for
    // example through a nullSafe wrapper.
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
    pollWidgetSettingsResponseAdapter.toJson(writer, value_.settings)
    writer.endObject()
  }
}
