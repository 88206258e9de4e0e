/*
 * Reads and writes LatestWikiArticlesWidgetSettingsResponse as a JSON object in which every
 * property is optional. fromJson fills five nullable locals from the matching keys and skips
 * unknown ones. It then passes the locals straight to the constructor, so an absent key and an
 * explicit JSON null both give null. toJson writes the five keys in a fixed order and passes null
 * values on to the nullable adapters.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class LatestWikiArticlesWidgetSettingsResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LatestWikiArticlesWidgetSettingsResponse>() {
  /**
   * The branch numbers in fromJson follow this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("_hideMobile", "_appId",
      "_senderId", "_title", "_articleCount")

  /**
   * javaObjectType requests the boxed Boolean, so the adapter can read and write null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "_hideMobile")

  /**
   * Shared by _appId, _senderId and _title.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "_appId")

  /**
   * Boxed Int, for the same reason as the Boolean adapter.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "_articleCount")

  override fun toString(): String = buildString(62) {
      append("GeneratedJsonAdapter(").append("LatestWikiArticlesWidgetSettingsResponse").append(')')
      }

  override fun fromJson(reader: JsonReader): LatestWikiArticlesWidgetSettingsResponse {
    var _hideMobile: Boolean? = null
    var _appId: String? = null
    var _senderId: String? = null
    var _title: String? = null
    var _articleCount: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // There are no null checks here: a missing key keeps the initial null, and a JSON null is
        // stored as is.
        0 -> _hideMobile = nullableBooleanAdapter.fromJson(reader)
        1 -> _appId = nullableStringAdapter.fromJson(reader)
        2 -> _senderId = nullableStringAdapter.fromJson(reader)
        3 -> _title = nullableStringAdapter.fromJson(reader)
        4 -> _articleCount = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"_title":"News"} gives an object with _title set to "News" and every other
    // property null.
    return LatestWikiArticlesWidgetSettingsResponse(
        _hideMobile = _hideMobile,
        _appId = _appId,
        _senderId = _senderId,
        _title = _title,
        _articleCount = _articleCount
    )
  }

  override fun toJson(writer: JsonWriter, value_: LatestWikiArticlesWidgetSettingsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Unlike fromJson, which accepts any key order, this always emits the keys in the order listed
    // in options.
    writer.beginObject()
    writer.name("_hideMobile")
    nullableBooleanAdapter.toJson(writer, value_._hideMobile)
    writer.name("_appId")
    nullableStringAdapter.toJson(writer, value_._appId)
    writer.name("_senderId")
    nullableStringAdapter.toJson(writer, value_._senderId)
    writer.name("_title")
    nullableStringAdapter.toJson(writer, value_._title)
    writer.name("_articleCount")
    nullableIntAdapter.toJson(writer, value_._articleCount)
    writer.endObject()
  }
}
