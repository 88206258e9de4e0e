/*
 * Converts FavoriteData to and from JSON with Moshi, using one favorite key whose value is an
 * array of strings. fromJson reads the array through a parameterized list adapter and builds the
 * object only after the closing brace, so a JSON null and an absent key both end in an exception
 * instead of a partial object.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class FavoriteDataJsonAdapter(moshi: Moshi) : JsonAdapter<FavoriteData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("favorite")

  private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "favorite")

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("FavoriteData").append(')')
  }

  override fun fromJson(reader: JsonReader): FavoriteData {
    var favorite: List<String>? = null
    reader.beginObject()
    loop@ while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null, as in {"favorite": null}, throws here.
        0 -> favorite = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("favorite",
            "favorite", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FavoriteData(
        favorite = favorite ?: throw Util.missingProperty("favorite", "favorite", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: FavoriteData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("favorite")
    listOfStringAdapter.toJson(writer, value_.favorite)
    writer.endObject()
  }
}
