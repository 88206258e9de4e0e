/*
 * Reads and writes Bookmark as a JSON object with url and title, skipping unknown names on read.
 * Neither field has a default, so the constructor is called directly and no mask is kept. A null
 * or missing url throws, a null title is kept, and toJson always writes both names.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class BookmarkJsonAdapter(moshi: Moshi) : JsonAdapter<Bookmark>() {
  
  private val options = JsonReader.Options.of("url", "title")
  
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "url")
  
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")
  
  override fun fromJson(reader: JsonReader): Bookmark {
    var url: String? = null
    var title: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> url = stringAdapter.fromJson(reader) ?: throw unexpectedNull("url", "url", reader)
        1 -> title = nullableStringAdapter.fromJson(reader)
        -1 -> { // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // missingProperty covers a url that never appeared; an explicit null was already rejected
    // inside the loop.
    return Bookmark(url ?: throw missingProperty("url", "url", reader), title)
  }
  
  override fun toJson(writer: JsonWriter, value: Bookmark?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    stringAdapter.toJson(writer, value.url)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.endObject()
  }
  
  override fun toString(): String = buildString(30) {
    append("GeneratedJsonAdapter(").append("Bookmark").append(')') }
}
