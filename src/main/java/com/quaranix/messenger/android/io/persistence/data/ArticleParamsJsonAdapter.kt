/*
 * Reads and writes ArticleParams with a single nullable string adapter for all eight fields.
 * Nothing is required, so fromJson never reports a missing or null property. Any name absent from
 * the input leaves its field null, and unknown names are skipped. toJson emits the eight names in
 * declaration order.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@OptIn(ExperimentalStdlibApi::class)
class ArticleParamsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ArticleParams>() {

  /**
   * Position in this list is the index selectName returns, so "appSlug" is 0 and "slug" is 7;
   * reordering it breaks the branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("appSlug", "senderId",
      "senderSlug", "appId", "senderType", "appKey", "id", "slug")

  /**
   * One adapter, fetched once at construction, is reused for every field.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "appSlug")

  override fun fromJson(reader: JsonReader): ArticleParams {
    var appSlug: String? = null
    var senderId: String? = null
    var senderSlug: String? = null
    var appId: String? = null
    var senderType: String? = null
    var appKey: String? = null
    var id: String? = null
    var slug: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // For {"id":"42","foo":1,"id":"43"}, foo is skipped through -1 and id ends as "43", because
      // a later duplicate overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> appSlug = nullableStringAdapter.fromJson(reader)
        1 -> senderId = nullableStringAdapter.fromJson(reader)
        2 -> senderSlug = nullableStringAdapter.fromJson(reader)
        3 -> appId = nullableStringAdapter.fromJson(reader)
        4 -> senderType = nullableStringAdapter.fromJson(reader)
        5 -> appKey = nullableStringAdapter.fromJson(reader)
        6 -> id = nullableStringAdapter.fromJson(reader)
        7 -> slug = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ArticleParams(
        appSlug = appSlug,
        senderId = senderId,
        senderSlug = senderSlug,
        appId = appId,
        senderType = senderType,
        appKey = appKey,
        id = id,
        slug = slug
    )
  }

  /**
   * Throws on a null value instead of writing JSON null; wrap with nullSafe() wherever a null
   * ArticleParams can reach it.
   */
  override fun toJson(writer: JsonWriter, value_: ArticleParams?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("appSlug")
    nullableStringAdapter.toJson(writer, value_.appSlug)
    writer.name("senderId")
    nullableStringAdapter.toJson(writer, value_.senderId)
    writer.name("senderSlug")
    nullableStringAdapter.toJson(writer, value_.senderSlug)
    writer.name("appId")
    nullableStringAdapter.toJson(writer, value_.appId)
    writer.name("senderType")
    nullableStringAdapter.toJson(writer, value_.senderType)
    writer.name("appKey")
    nullableStringAdapter.toJson(writer, value_.appKey)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("slug")
    nullableStringAdapter.toJson(writer, value_.slug)
    writer.endObject()
  }

  /**
   * Capacity 35 is the exact length: 21 prefix characters, 13 for the class name and 1 closing
   * parenthesis.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("ArticleParams").append(')')
    }
}
