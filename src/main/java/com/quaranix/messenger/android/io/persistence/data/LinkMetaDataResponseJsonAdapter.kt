/*
 * Converts link metadata to and from a JSON object with optional "title", "description" and
 * "image" keys. Both text fields share one nullable string adapter, and the nested image object
 * goes through a LinkMetaImageDateResponse adapter. Unlike the block adapters, reading never fails
 * on a missing or null key. Any such field simply stays null, so {} yields an object with three
 * nulls.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LinkMetaDataResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LinkMetaDataResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "description",
      "image")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  private val nullableLinkMetaImageDateResponseAdapter: JsonAdapter<LinkMetaImageDateResponse?> =
      moshi.adapter(LinkMetaImageDateResponse::class.java, emptySet(), "image")

  override fun fromJson(reader: JsonReader): LinkMetaDataResponse {
    var title: String? = null
    var description: String? = null
    var image: LinkMetaImageDateResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = nullableStringAdapter.fromJson(reader)
        1 -> description = nullableStringAdapter.fromJson(reader)
        2 -> image = nullableLinkMetaImageDateResponseAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LinkMetaDataResponse(
      title = title,
      description = description,
      image = image
    )
  }

  override fun toJson(writer: JsonWriter, value_: LinkMetaDataResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    // A null field is still passed to its adapter, which writes a JSON null. Whether the key then
    // appears depends on the writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("image")
    nullableLinkMetaImageDateResponseAdapter.toJson(writer, value_.image)
    writer.endObject()
  }

  /**
   * Capacity 42 matches the final text: 21 prefix characters, 20 for the class name and the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("LinkMetaDataResponse").append(')') }
}
