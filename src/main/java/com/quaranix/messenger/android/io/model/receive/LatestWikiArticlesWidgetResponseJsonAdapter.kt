/*
 * Converts LatestWikiArticlesWidgetResponse to and from a JSON object with Moshi, handing each
 * field to an adapter obtained once from the Moshi instance. fromJson matches keys against a fixed
 * name list, gathers the values into locals, skips keys it does not know, and builds the object
 * only after the closing brace. Construction fails if any of the five properties is absent or
 * null. toJson writes the same five keys in a fixed order, and the nested settings object goes
 * through whatever adapter Moshi supplies for LatestWikiArticlesWidgetSettingsResponse.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

internal class LatestWikiArticlesWidgetResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LatestWikiArticlesWidgetResponse>() {
  /**
   * The position of each name here is the branch number that selectName returns in fromJson, so
   * reordering this list means renumbering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "key", "slot", "priority",
      "settings")

  /**
   * One adapter serves all three string fields: id, key and slot.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "priority")

  private val latestWikiArticlesWidgetSettingsResponseAdapter:
      JsonAdapter<LatestWikiArticlesWidgetSettingsResponse> =
      moshi.adapter(LatestWikiArticlesWidgetSettingsResponse::class.java, emptySet(), "settings")

  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("LatestWikiArticlesWidgetResponse").append(')') }

  override fun fromJson(reader: JsonReader): LatestWikiArticlesWidgetResponse {
    var id: String? = null
    var key: String? = null
    var slot: String? = null
    var priority: Int? = null
    var settings: LatestWikiArticlesWidgetSettingsResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for any field is rejected at once with unexpectedNull instead of leaving the
        // local unset.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key", reader)
        2 -> slot = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("slot", "slot",
            reader)
        3 -> priority = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("priority",
            "priority", reader)
        4 -> settings = latestWikiArticlesWidgetSettingsResponseAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("settings", "settings", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName drops the key and skipValue drops its whole value, including any nested
          // object or array, so the reader is left at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null and triggers missingProperty. For example, a
    // payload with id, key, slot and priority but no settings throws on the settings line.
    return LatestWikiArticlesWidgetResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        key = key ?: throw Util.missingProperty("key", "key", reader),
        slot = slot ?: throw Util.missingProperty("slot", "slot", reader),
        priority = priority ?: throw Util.missingProperty("priority", "priority", reader),
        settings = settings ?: throw Util.missingProperty("settings", "settings", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: LatestWikiArticlesWidgetResponse?) {
    // Null is rejected here rather than written as a JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in declaration order, whatever order they had in the input.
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
    latestWikiArticlesWidgetSettingsResponseAdapter.toJson(writer, value_.settings)
    writer.endObject()
  }
}
