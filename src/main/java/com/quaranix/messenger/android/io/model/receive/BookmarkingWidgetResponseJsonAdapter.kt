/*
 * Maps a JSON object to and from BookmarkingWidgetResponse with Moshi, and all five properties are
 * required. fromJson matches names against the options table, stores values in local nullables and
 * builds the response after the object closes. The nested settings object goes to Moshi's adapter
 * for BookmarkingWidgetSettingsResponse, so that adapter's rules apply inside it.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util as JsonHelpers

class BookmarkingWidgetResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BookmarkingWidgetResponse>() {
  /**
   * Index order must match the when branches: id is 0, key 1, slot 2, priority 3 and settings 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "key", "slot", "priority",
      "settings")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "priority")

  /**
   * Because this adapter comes from Moshi, parsing the nested settings and its errors follow that
   * type's own adapter.
   */
  private val bookmarkingWidgetSettingsResponseAdapter:
      JsonAdapter<BookmarkingWidgetSettingsResponse> =
      moshi.adapter(BookmarkingWidgetSettingsResponse::class.java, emptySet(), "settings")

  override fun fromJson(reader: JsonReader): BookmarkingWidgetResponse {
    reader.beginObject()

    var id: String? = null
    var key: String? = null
    var slot: String? = null
    var priority: Int? = null
    var settings: BookmarkingWidgetSettingsResponse? = null

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader) ?: throw JsonHelpers.unexpectedNull("id", "id", reader)
        }
        1 -> {
          key = stringAdapter.fromJson(reader) ?: throw JsonHelpers.unexpectedNull("key", "key", reader)
        }
        2 -> {
          slot = stringAdapter.fromJson(reader) ?: throw JsonHelpers.unexpectedNull("slot", "slot", reader)
        }
        3 -> {
          priority = intAdapter.fromJson(reader) ?: throw JsonHelpers.unexpectedNull("priority", "priority",
              reader)
        }
        4 -> {
          // An explicit JSON null for settings is rejected here, and an absent one is rejected
          // after the loop.
          settings = bookmarkingWidgetSettingsResponseAdapter.fromJson(reader) ?: throw
              JsonHelpers.unexpectedNull("settings", "settings", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown names, which give -1 from selectName, are skipped with their value rather than
          // failing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each property still null after the loop was absent, and it throws a missing-property error
    // that names it.
    return BookmarkingWidgetResponse(
        id = id ?: throw JsonHelpers.missingProperty("id", "id", reader),
        key = key ?: throw JsonHelpers.missingProperty("key", "key", reader),
        slot = slot ?: throw JsonHelpers.missingProperty("slot", "slot", reader),
        priority = priority ?: throw JsonHelpers.missingProperty("priority", "priority", reader),
        settings = settings ?: throw JsonHelpers.missingProperty("settings", "settings", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: BookmarkingWidgetResponse?) {
    if (value == null) {
      // Writing a null response is refused, and wrapping the adapter with nullSafe writes JSON
      // null instead.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("key")
    stringAdapter.toJson(writer, value.key)
    writer.name("slot")
    stringAdapter.toJson(writer, value.slot)
    writer.name("priority")
    intAdapter.toJson(writer, value.priority)
    writer.name("settings")
    bookmarkingWidgetSettingsResponseAdapter.toJson(writer, value.settings)
    writer.endObject()
  }

  /**
   * The capacity 47 is the exact text length: 21 prefix characters, 25 for the type name and 1 for
   * ')'.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("BookmarkingWidgetResponse").append(')') }
}
