/*
 * Converts JSON objects to and from DownloadsWidgetResponse using Moshi. fromJson walks the
 * object's members and matches each name against the options table by index. It hands each value
 * to the matching delegate adapter and builds the result only after endObject. All five fields are
 * required and non-null: an explicit null fails at once, and an absent field fails after the loop.
 * toJson writes the same five names in a fixed order and passes the nested settings object to its
 * own adapter.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util as JsonHelpers

internal class DownloadsWidgetResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DownloadsWidgetResponse>() {
  /**
   * The index of each name here is what selectName returns, so this order must match the when
   * branches in fromJson (id=0 through settings=4).
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "key", "slot", "priority",
      "settings")

  /**
   * One String adapter serves id, key and slot; the "id" argument is only the field name Moshi
   * reports if the lookup fails.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "priority")

  /**
   * The nested settings object is parsed by whatever adapter Moshi resolves for
   * DownloadsWidgetSettingsResponse, so that adapter's nullable-field rules apply inside it.
   */
  private val downloadsWidgetSettingsResponseAdapter:
      JsonAdapter<DownloadsWidgetSettingsResponse> =
      moshi.adapter(DownloadsWidgetSettingsResponse::class.java, emptySet(), "settings")

  @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
  override fun fromJson(reader: JsonReader): DownloadsWidgetResponse {
    reader.beginObject()
    // Each local stays null until its name is seen, so null after the loop means the field was
    // absent.
    var id: String? = null
    var key: String? = null
    var slot: String? = null
    var priority: Int? = null
    var settings: DownloadsWidgetSettingsResponse? = null
    while (reader.hasNext()) {
      // selectName consumes the name only on a match; on -1 the name is still unread, which is why
      // the unknown branch skips the name before the value.
      when (reader.selectName(options)) {
        // A present but JSON-null value throws here, e.g. {"id":null} fails at this line rather
        // than at the missing-property check.
        0 -> id = stringAdapter.fromJson(reader) ?: throw JsonHelpers.unexpectedNull("id", "id",
            reader)
        1 -> key = stringAdapter.fromJson(reader) ?: throw JsonHelpers.unexpectedNull("key", "key",
            reader)
        2 -> slot = stringAdapter.fromJson(reader) ?: throw JsonHelpers.unexpectedNull("slot",
            "slot", reader)
        3 -> priority = intAdapter.fromJson(reader) ?: throw JsonHelpers.unexpectedNull("priority",
            "priority", reader)
        4 -> settings = downloadsWidgetSettingsResponseAdapter.fromJson(reader) ?:
            throw JsonHelpers.unexpectedNull("settings", "settings", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Absence is checked only after the loop, so a duplicate name simply overwrites the earlier
    // value and the last one wins.
    reader.endObject()
    // Any field never seen throws missingProperty; with {"id":"a","key":"b"} the first failure
    // reported is slot.
    return DownloadsWidgetResponse(
        id = id ?: throw JsonHelpers.missingProperty("id", "id", reader),
        key = key ?: throw JsonHelpers.missingProperty("key", "key", reader),
        slot = slot ?: throw JsonHelpers.missingProperty("slot", "slot", reader),
        priority = priority ?: throw JsonHelpers.missingProperty("priority", "priority", reader),
        settings = settings ?: throw JsonHelpers.missingProperty("settings", "settings",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: DownloadsWidgetResponse?) {
    // A null value is rejected rather than written as JSON null; callers that need that must wrap
    // this adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Fields are written in this fixed order, whatever order they were read in.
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
    downloadsWidgetSettingsResponseAdapter.toJson(writer, value_.settings)
    writer.endObject()
  }

  /**
   * 45 is the exact length of the resulting text (21 + 23 + 1), used as the builder's initial
   * capacity.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("DownloadsWidgetResponse").append(')') }
}
