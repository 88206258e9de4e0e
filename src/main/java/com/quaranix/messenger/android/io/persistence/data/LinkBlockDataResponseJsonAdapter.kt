/*
 * Converts LinkBlockDataResponse to and from a JSON object with the required keys "link" and
 * "meta". Reading scans the object's names, sending "link" to a String adapter and "meta" to a
 * LinkMetaDataResponse adapter. Both adapters are fetched from Moshi when this adapter is created.
 * Names it does not know are skipped with their values. Presence is checked once the object ends,
 * and writing emits both keys in a fixed order.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonHelpers

internal class LinkBlockDataResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LinkBlockDataResponse>() {
  /**
   * selectName yields 0 for "link" and 1 for "meta", matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("link", "meta")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "link")

  private val linkMetaDataResponseAdapter: JsonAdapter<LinkMetaDataResponse> =
      moshi.adapter(LinkMetaDataResponse::class.java, emptySet(), "meta")

  override fun fromJson(reader: JsonReader): LinkBlockDataResponse {
    var link: String? = null
    var meta: LinkMetaDataResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Neither value may be null: a literal null throws here. A repeated key keeps only its
        // last value.
        0 -> link = stringAdapter.fromJson(reader) ?: throw JsonHelpers.unexpectedNull("link", "link",
            reader)
        1 -> meta = linkMetaDataResponseAdapter.fromJson(reader) ?: throw
            JsonHelpers.unexpectedNull("meta", "meta", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"link":"x"} with no "meta" passes the loop but throws here.
    return LinkBlockDataResponse(
        link = link ?: throw JsonHelpers.missingProperty("link", "link", reader),
        meta = meta ?: throw JsonHelpers.missingProperty("meta", "meta", reader)
    )
  }

  /**
   * Keys are written as "link" then "meta", whatever order they had when read.
   */
  override fun toJson(writer: JsonWriter, value_: LinkBlockDataResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("link")
    stringAdapter.toJson(writer, value_.link)
    writer.name("meta")
    linkMetaDataResponseAdapter.toJson(writer, value_.meta)
    writer.endObject()
  }

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("LinkBlockDataResponse").append(')') }
}
