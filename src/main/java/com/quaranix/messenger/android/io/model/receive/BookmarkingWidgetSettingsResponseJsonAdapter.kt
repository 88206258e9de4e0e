/*
 * Maps a JSON object to and from BookmarkingWidgetSettingsResponse with Moshi. Only _bookmarks is
 * required, and _hideMobile and _title stay null when they are absent or null. Each Bookmark in
 * the list goes through whatever adapter Moshi holds for Bookmark, using a list adapter built from
 * a parameterized List type.
 */
package com.quaranix.messenger.android.io.model.receive

import com.quaranix.messenger.android.io.persistence.data.Bookmark
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util as JsonHelpers
import com.squareup.moshi.Types

class BookmarkingWidgetSettingsResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BookmarkingWidgetSettingsResponse>() {
  /**
   * selectName returns 0, 1 and 2 for these names, and the when branches depend on that order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("_hideMobile", "_title",
      "_bookmarks")

  /**
   * javaObjectType asks for the boxed Boolean adapter, so a JSON null can be read as null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "_hideMobile")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "_title")

  private val listOfBookmarkAdapter: JsonAdapter<List<Bookmark>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Bookmark::class.java), emptySet(), "_bookmarks")

  override fun fromJson(reader: JsonReader): BookmarkingWidgetSettingsResponse {
    reader.beginObject()

    var _hideMobile: Boolean? = null
    var _title: String? = null
    var _bookmarks: List<Bookmark>? = null

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // The optional properties have no null check, so an absent value and an explicit null
          // both give null.
          _hideMobile = nullableBooleanAdapter.fromJson(reader)
        }
        1 -> {
          _title = nullableStringAdapter.fromJson(reader)
        }
        2 -> {
          // An explicit null list is rejected, while an empty array is accepted as an empty list.
          _bookmarks = listOfBookmarkAdapter.fromJson(reader) ?: throw JsonHelpers.unexpectedNull("_bookmarks", "_bookmarks",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only _bookmarks can fail here, and the other two properties pass through as they were read.
    return BookmarkingWidgetSettingsResponse(
        _hideMobile = _hideMobile,
        _title = _title,
        _bookmarks = _bookmarks ?: throw JsonHelpers.missingProperty("_bookmarks", "_bookmarks", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: BookmarkingWidgetSettingsResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("_hideMobile")
    // A null _hideMobile or _title is handed to the writer as null, and the writer's settings
    // decide whether its name is written.
    nullableBooleanAdapter.toJson(writer, value._hideMobile)
    writer.name("_title")
    nullableStringAdapter.toJson(writer, value._title)
    writer.name("_bookmarks")
    listOfBookmarkAdapter.toJson(writer, value._bookmarks)
    writer.endObject()
  }

  /**
   * The capacity 55 is the exact text length: 21 prefix characters, 33 for the type name and 1 for
   * ')'.
   */
  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("BookmarkingWidgetSettingsResponse").append(')') }
}
