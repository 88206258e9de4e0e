/*
 * Reads and writes ArticleTarget, handing the nested params object to whatever adapter Moshi
 * supplies for ArticleParams. Both fields are optional, so missing names leave nulls and unknown
 * names are skipped.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@OptIn(ExperimentalStdlibApi::class)
class ArticleTargetJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ArticleTarget>() {

  /**
   * Index 0 is "name" and index 1 is "params", matching the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "params")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "name")

  /**
   * Resolved once here; every nested params object is decoded and encoded through it.
   */
  private val nullableArticleParamsAdapter: JsonAdapter<ArticleParams?> =
      moshi.adapter(ArticleParams::class.java, emptySet(), "params")

  /**
   * An empty object {} returns ArticleTarget(null, null), which equals ArticleTarget.EMPTY.
   */
  override fun fromJson(reader: JsonReader): ArticleTarget {
    var name: String? = null
    var params: ArticleParams? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = nullableStringAdapter.fromJson(reader)
        1 -> params = nullableArticleParamsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ArticleTarget(
        name = name,
        params = params
    )
  }

  /**
   * Null input throws rather than writing JSON null. The name is written first, then params.
   */
  override fun toJson(writer: JsonWriter, value_: ArticleTarget?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("params")
    nullableArticleParamsAdapter.toJson(writer, value_.params)
    writer.endObject()
  }

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("ArticleTarget").append(')')
    }
}
