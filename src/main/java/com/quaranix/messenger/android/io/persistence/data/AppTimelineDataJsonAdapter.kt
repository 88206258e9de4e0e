/*
 * Converts AppTimelineData to and from JSON through Moshi's streaming reader and writer. Reading
 * walks the object once, matches each name against a fixed option list and keeps each value in a
 * local nullable variable. After the object closes, it checks the four required fields and builds
 * the data class. Writing emits all nine names in a fixed order through the same sub-adapters.
 * These sub-adapters are fetched from the Moshi instance once, at construction.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.quaranix.messenger.android.io.model.receive.AppSettingsResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

@OptIn(ExperimentalStdlibApi::class)
class AppTimelineDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AppTimelineData>() {

  /**
   * The order of this list is the contract for the when branches in fromJson: "id" is 0 and
   * "settings" is 8, so reordering it misroutes values.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "created",
      "modified", "key", "name", "displayName", "senderId", "slug", "settings")

  /**
   * Shared by the required id and key fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Shared by created and modified; both must be present and non-null.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "created")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "name")

  private val nullableAppSettingsResponseAdapter: JsonAdapter<AppSettingsResponse?> =
      moshi.adapter(AppSettingsResponse::class.java, emptySet(), "settings")

  /**
   * Absent names and explicit nulls fail differently. A null value for a required field throws
   * unexpectedNull while reading, and an absent required name throws missingProperty after
   * endObject. A repeated name is overwritten, so the last value wins.
   */
  override fun fromJson(reader: JsonReader): AppTimelineData {
    var id: String? = null
    var created: Long? = null
    var modified: Long? = null
    var key: String? = null
    var name: String? = null
    var displayName: String? = null
    var senderId: String? = null
    var slug: String? = null
    var settings: AppSettingsResponse? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // Unlisted names give -1. For {"id":"a","created":1,"modified":2,"key":"k","extra":5}, only
      // extra is skipped and the five optional fields stay null.
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> created = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("created", "created",
            reader)

        2 -> modified = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("modified", "modified",
            reader)

        3 -> key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key", reader)
        4 -> name = nullableStringAdapter.fromJson(reader)
        5 -> displayName = nullableStringAdapter.fromJson(reader)
        6 -> senderId = nullableStringAdapter.fromJson(reader)
        7 -> slug = nullableStringAdapter.fromJson(reader)
        8 -> settings = nullableAppSettingsResponseAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AppTimelineData(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        created = created ?: throw Util.missingProperty("created", "created", reader),
        modified = modified ?: throw Util.missingProperty("modified", "modified", reader),
        key = key ?: throw Util.missingProperty("key", "key", reader),
        name = name,
        displayName = displayName,
        senderId = senderId,
        slug = slug,
        settings = settings
    )
  }

  /**
   * The parameter is nullable because of the JsonAdapter signature, but a null value throws.
   * Callers that must write null wrap this adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: AppTimelineData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("created")
    longAdapter.toJson(writer, value_.created)
    writer.name("modified")
    longAdapter.toJson(writer, value_.modified)
    writer.name("key")
    stringAdapter.toJson(writer, value_.key)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("displayName")
    nullableStringAdapter.toJson(writer, value_.displayName)
    writer.name("senderId")
    nullableStringAdapter.toJson(writer, value_.senderId)
    writer.name("slug")
    nullableStringAdapter.toJson(writer, value_.slug)
    writer.name("settings")
    nullableAppSettingsResponseAdapter.toJson(writer, value_.settings)
    writer.endObject()
  }

  /**
   * Capacity 37 is the exact length: 21 for the prefix, 15 for the class name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("AppTimelineData").append(')')
    }
}
