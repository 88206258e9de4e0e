/*
 * Converts NewsOriginalAuthor to and from a JSON object of three optional strings with Moshi.
 * fromJson matches each key against options, keeps the last value seen for each, skips any other
 * key, and builds the author once the object is closed. toJson writes the three names back in the
 * same order.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Other fields keep their defaults when absent.
 */
public class NewsOriginalAuthorJsonAdapter(moshi: Moshi) : JsonAdapter<NewsOriginalAuthor>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "slug", "displayName")

  /**
   * One nullable string adapter serves all three fields, so a missing key and an explicit null
   * both leave the field null. No field is required, so no branch of fromJson can throw for a
   * missing or null value.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * The capacity of 40 is the exact length of "GeneratedJsonAdapter(NewsOriginalAuthor)".
   */
  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("NewsOriginalAuthor").append(')') }

  public override fun fromJson(reader: JsonReader): NewsOriginalAuthor {
    var id: String? = null
    var slug: String? = null
    var displayName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = nullableStringAdapter.fromJson(reader)
        1 -> slug = nullableStringAdapter.fromJson(reader)
        2 -> displayName = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NewsOriginalAuthor(
        id = id,
        slug = slug,
        displayName = displayName
    )
  }

  public override fun toJson(writer: JsonWriter, value_: NewsOriginalAuthor?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("slug")
    nullableStringAdapter.toJson(writer, value_.slug)
    writer.name("displayName")
    nullableStringAdapter.toJson(writer, value_.displayName)
    writer.endObject()
  }
}
