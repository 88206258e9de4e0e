/*
 * Reads and writes BookmarkContent as a JSON object with a single required "content" array,
 * delegating each element to Moshi's adapter for BookmarkResponse. Unknown keys are skipped with
 * their values. A null content throws immediately, and an absent one throws after the object is
 * closed.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

/**
 * ------- THIS FILE HAS BEEN GENERATED! EDIT WITH CAUTION! -------
 */
class BookmarkContentJsonAdapter(
        moshi: Moshi,
) : JsonAdapter<BookmarkContent>() {
  private val options: JsonReader.Options = JsonReader.Options.of("content")

  private val listOfBookmarkResponseAdapter: JsonAdapter<List<BookmarkResponse>> =
                moshi.adapter(Types.newParameterizedType(List::class.java,
                BookmarkResponse::class.java), emptySet(), "content")

  /**
   * If "content" appears twice, the later array replaces the earlier one.
   */
  override fun fromJson(reader: JsonReader): BookmarkContent {
    var content: List<BookmarkResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          content = listOfBookmarkResponseAdapter.fromJson(reader) ?: throw
              unexpectedNull("content", "content", reader)
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BookmarkContent(
        content = content ?: throw missingProperty("content", "content", reader)
    )
  }

  /**
   * Throws for a null value; wrap with nullSafe() to write JSON null instead.
   */
  override fun toJson(writer: JsonWriter, value: BookmarkContent?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("content")
    listOfBookmarkResponseAdapter.toJson(writer, value.content)
    writer.endObject()
  }

  /**
   * 37 is the length of "GeneratedJsonAdapter(BookmarkContent)": 21 plus 15 plus 1.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("BookmarkContent").append(')') }
}
