/*
 * Converts JSON objects to and from TextWidgetResponse with Moshi. fromJson walks the object's
 * names and matches each against options by index. It decodes each value with one of the three
 * field adapters built once in the constructor, and skips unknown names. After endObject it
 * requires all five fields. toJson writes the same five names in a fixed order through the same
 * adapters, so its output is in the shape fromJson reads.
 */
package com.quaranix.messenger.android.io.model.receive

import app.base.Helpers
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util as JsonHelpers

public class TextWidgetResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TextWidgetResponse>() {
  /**
   * Each name's position here is the index selectName returns, so the when branches 0 to 4 in
   * fromJson depend on this order; for example "slot" yields 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "key", "slot",
      "priority", "settings")

  /**
   * One String adapter serves id, key and slot alike.
   */
  private val stringAdapter: JsonAdapter<String> = Helpers.adapterForClass(moshi, String::class.java, "id", "moshi.adapter(String::cl…, emptySet(),\n      \"id\")")

  private val intAdapter: JsonAdapter<Int> = Helpers.adapterForClass(moshi, Int::class.javaPrimitiveType!!, "priority", "moshi.adapter(Int::class…, emptySet(), \"priority\")")

  private val textWidgetSettingsResponseAdapter: JsonAdapter<TextWidgetSettingsResponse> = Helpers.adapterForClass(moshi, TextWidgetSettingsResponse::class.java, "settings", "moshi.adapter(TextWidget…, emptySet(), \"settings\")")

  override fun fromJson(reader: JsonReader): TextWidgetResponse {
    reader.beginObject()
    var id: String? = null
    var key: String? = null
    var slot: String? = null
    var priority: Int? = null
    var settings: TextWidgetSettingsResponse? = null
    while (reader.hasNext()) {
      // Names not in options return -1 and go to the skip branch, so extra fields in the payload
      // are tolerated.
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader)
          // An explicit JSON null for a required field fails at once, before the rest of the
          // object is read, rather than being treated as absent.
          if (id == null) {
            throw JsonHelpers.unexpectedNull("id", "id", reader)
          }
        }
        1 -> {
          key = stringAdapter.fromJson(reader)
          if (key == null) {
            throw JsonHelpers.unexpectedNull("key", "key", reader)
          }
        }
        2 -> {
          slot = stringAdapter.fromJson(reader)
          if (slot == null) {
            throw JsonHelpers.unexpectedNull("slot", "slot", reader)
          }
        }
        3 -> {
          priority = intAdapter.fromJson(reader)
          if (priority == null) {
            throw JsonHelpers.unexpectedNull("priority", "priority", reader)
          }
        }
        4 -> {
          settings = textWidgetSettingsResponseAdapter.fromJson(reader)
          if (settings == null) {
            throw JsonHelpers.unexpectedNull("settings", "settings", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName has already consumed the name, so skipValue drops the value whatever its
          // shape, including nested objects or arrays.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Fields that never appeared are still null here, so these checks turn a missing key into a
    // missingProperty error once the whole object is consumed. Repeated keys are not rejected: the
    // last value wins.
    if (id == null) {
      throw JsonHelpers.missingProperty("id", "id", reader)
    }
    if (key == null) {
      throw JsonHelpers.missingProperty("key", "key", reader)
    }
    if (slot == null) {
      throw JsonHelpers.missingProperty("slot", "slot", reader)
    }
    if (priority == null) {
      throw JsonHelpers.missingProperty("priority", "priority", reader)
    }
    if (settings == null) {
      throw JsonHelpers.missingProperty("settings", "settings", reader)
    }
    return TextWidgetResponse(
        id = id,
        key = key,
        slot = slot,
        priority = priority,
        settings = settings
    )
  }

  /**
   * A null value_ is refused rather than written as JSON null. Every field is written, in the same
   * order as options.
   */
  override fun toJson(writer: JsonWriter, value_: TextWidgetResponse?) {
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
    textWidgetSettingsResponseAdapter.toJson(writer, value_.settings)
    writer.endObject()
  }

  /**
   * 40 is only the builder's starting capacity, not a limit on the result.
   */
  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("TextWidgetResponse").append(')') }
}
