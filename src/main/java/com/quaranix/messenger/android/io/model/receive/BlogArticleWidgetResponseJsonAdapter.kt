/*
 * Converts BlogArticleWidgetResponse to and from JSON through Moshi. fromJson reads the five
 * fields in any order and skips unknown names. The string fields share one adapter, and settings
 * are handed to Moshi's adapter for BlogArticleWidgetSettingsResponse. All five fields are
 * required: a JSON null throws as soon as it is read, and a missing field throws after the object
 * closes. toJson writes the same five fields in a fixed order.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

public class BlogArticleWidgetResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BlogArticleWidgetResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "key", "slot", "priority",
      "settings")

  /**
   * Shared by id, key and slot.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "priority")

  /**
   * Nested settings objects are parsed and written by whatever adapter Moshi supplies for that
   * class.
   */
  private val blogArticleWidgetSettingsResponseAdapter:
      JsonAdapter<BlogArticleWidgetSettingsResponse> =
      moshi.adapter(BlogArticleWidgetSettingsResponse::class.java, emptySet(), "settings")

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("BlogArticleWidgetResponse").append(')')
    }

  override fun fromJson(reader: JsonReader): BlogArticleWidgetResponse {
    var id: String? = null
    var key: String? = null
    var slot: String? = null
    // Boxed so that a missing priority stays null instead of passing as 0.
    var priority: Int? = null
    var settings: BlogArticleWidgetSettingsResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
        1 -> key = stringAdapter.fromJson(reader) ?: throw unexpectedNull("key", "key", reader)
        2 -> slot = stringAdapter.fromJson(reader) ?: throw unexpectedNull("slot", "slot", reader)
        3 -> priority = intAdapter.fromJson(reader) ?: throw unexpectedNull("priority", "priority",
            reader)
        4 -> settings = blogArticleWidgetSettingsResponseAdapter.fromJson(reader) ?:
            throw unexpectedNull("settings", "settings", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Checks run in parameter order, so if id and slot are both missing, the error names id.
    return BlogArticleWidgetResponse(
        id = id ?: throw missingProperty("id", "id", reader),
        key = key ?: throw missingProperty("key", "key", reader),
        slot = slot ?: throw missingProperty("slot", "slot", reader),
        priority = priority ?: throw missingProperty("priority", "priority", reader),
        settings = settings ?: throw missingProperty("settings", "settings", reader)
    )
  }

  /**
   * A null value throws rather than being written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: BlogArticleWidgetResponse?) {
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
    blogArticleWidgetSettingsResponseAdapter.toJson(writer, value_.settings)
    writer.endObject()
  }
}
