/*
 * Converts ImageWidgetResponse to and from a JSON object with the keys id, key, slot, priority and
 * settings. All five must be present and non-null when reading. The constructor resolves one
 * adapter per value type from the supplied Moshi, and fromJson and toJson hand each field to those
 * adapters. The nested settings object goes through the ImageWidgetSettingsResponse adapter, so
 * that adapter's looser rules apply inside it.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

@Suppress("DEPRECATION", "UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
    "RedundantVisibilityModifier", "LocalVariableName",
    "RedundantSetterParamType", "PropertyName")
public class ImageWidgetResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ImageWidgetResponse>() {
  /**
   * Positions in this list are the indexes selectName returns, so the when branches in fromJson
   * depend on this exact order; reordering a name here without renumbering the branches would
   * store values in the wrong field.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "key", "slot", "priority",
      "settings")

  /**
   * This one String adapter serves id, key and slot alike.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "priority")

  private val imageWidgetSettingsResponseAdapter: JsonAdapter<ImageWidgetSettingsResponse> =
      moshi.adapter(ImageWidgetSettingsResponse::class.java, emptySet(), "settings")

  /**
   * The capacity of 41 is the exact length of GeneratedJsonAdapter(ImageWidgetResponse): 21 + 19 +
   * 1.
   */
  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ImageWidgetResponse").append(')') }

  public override fun fromJson(reader: JsonReader): ImageWidgetResponse {
    // Each field starts null so that, after the loop, a still-null value means its key never
    // appeared; a key repeated in the input simply overwrites the earlier value.
    var id: String? = null
    var key: String? = null
    var slot: String? = null
    var priority: Int? = null
    var settings: ImageWidgetSettingsResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null is rejected here at once, which is a different error from the
        // missingProperty one raised later for an absent key.
        0 -> id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
        1 -> key = stringAdapter.fromJson(reader) ?: throw unexpectedNull("key", "key", reader)
        2 -> slot = stringAdapter.fromJson(reader) ?: throw unexpectedNull("slot", "slot", reader)
        3 -> priority = intAdapter.fromJson(reader) ?: throw unexpectedNull("priority", "priority",
            reader)
        4 -> settings = imageWidgetSettingsResponseAdapter.fromJson(reader) ?: throw
            unexpectedNull("settings", "settings", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, including nested objects or arrays, so unknown
          // keys never stop parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Key order in the input does not matter: each required field is checked only here, after the
    // object is closed, and the first absent one in this order (id, then key, and so on) is the
    // one reported.
    return ImageWidgetResponse(
        id = id ?: throw missingProperty("id", "id", reader),
        key = key ?: throw missingProperty("key", "key", reader),
        slot = slot ?: throw missingProperty("slot", "slot", reader),
        priority = priority ?: throw missingProperty("priority", "priority", reader),
        settings = settings ?: throw missingProperty("settings", "settings", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ImageWidgetResponse?) {
    if (value_ == null) {
      // A null value is refused rather than written as JSON null; callers that need null output
      // wrap the adapter with nullSafe(), as the message says.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in this fixed order, whatever order they were read in.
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
    imageWidgetSettingsResponseAdapter.toJson(writer, value_.settings)
    writer.endObject()
  }
}
