/*
 * Converts a divider widget between JSON and DividerWidgetResponse with Moshi. fromJson fills
 * nullable locals in whatever order the names arrive and constructs the widget only after the
 * object closes. An explicit null fails during the read and a missing name fails afterwards, both
 * as JsonDataException. toJson always writes all five fields, delegating each to an adapter
 * resolved once in the constructor.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

/**
 * Required: id, key, slot, priority, settings. Other fields keep their defaults when absent.
 */
public class DividerWidgetResponseJsonAdapter(moshi: Moshi) : JsonAdapter<DividerWidgetResponse>() {
  /**
   * Positions here are the branch numbers in fromJson; reordering one without the other assigns
   * values to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "key", "slot", "priority", "settings")

  /**
   * One adapter serves id, key and slot.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "priority")

  private val dividerWidgetSettingsResponseAdapter: JsonAdapter<DividerWidgetSettingsResponse> = moshi.adapter(DividerWidgetSettingsResponse::class.java, emptySet(), "settings")

  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("DividerWidgetResponse").append(')') }

  /**
   * Reading ends only at the object's closing brace; names unknown to options are skipped rather
   * than rejected.
   */
  public override fun fromJson(reader: JsonReader): DividerWidgetResponse {
    var id: String? = null
    var key: String? = null
    var slot: String? = null
    var priority: Int? = null
    var settings: DividerWidgetSettingsResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null fails here at once; a name that repeats replaces the earlier value.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key", reader)
        2 -> slot = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("slot", "slot", reader)
        3 -> priority = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("priority", "priority", reader)
        4 -> settings = dividerWidgetSettingsResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("settings", "settings", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes nested content whole, so the next name is read correctly.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing fields are reported in argument order; for example {"id":"d","slot":"s"} fails on
    // key, not on slot.
    return DividerWidgetResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        key = key ?: throw Util.missingProperty("key", "key", reader),
        slot = slot ?: throw Util.missingProperty("slot", "slot", reader),
        priority = priority ?: throw Util.missingProperty("priority", "priority", reader),
        settings = settings ?: throw Util.missingProperty("settings", "settings", reader)
    )
  }

  /**
   * A null value is refused; wrap the adapter with nullSafe to allow one.
   */
  public override fun toJson(writer: JsonWriter, value_: DividerWidgetResponse?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The names are written in a fixed order that matches options.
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
    dividerWidgetSettingsResponseAdapter.toJson(writer, value_.settings)
    writer.endObject()
  }
}
