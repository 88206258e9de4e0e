/*
 * Converts a link-preview request to and from a JSON object whose only field is the required list
 * "urls". The list adapter is fetched once from the Moshi instance when the adapter is built, and
 * both directions reuse it. fromJson keeps the value in a local while it scans the object and
 * builds the request only after endObject.
 */
package com.quaranix.messenger.android.io.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class LinkPreviewsPostRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LinkPreviewsPostRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("urls")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "urls")

  override fun fromJson(reader: JsonReader): LinkPreviewsPostRequest {
    var urls: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for urls fails here, at once. A missing urls fails only after the whole
        // object is read. If urls appears twice, the last value wins, because each match
        // overwrites the local.
        0 -> urls = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("urls", "urls", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LinkPreviewsPostRequest(
        urls = urls ?: throw Util.missingProperty("urls", "urls", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: LinkPreviewsPostRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("urls")
    listOfStringAdapter.toJson(writer, value_.urls)
    writer.endObject()
  }

  /**
   * The capacity 45 is exactly the length of the result: 21 characters for
   * "GeneratedJsonAdapter(", 23 for the class name and 1 for ")".
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("LinkPreviewsPostRequest").append(')') }
}
