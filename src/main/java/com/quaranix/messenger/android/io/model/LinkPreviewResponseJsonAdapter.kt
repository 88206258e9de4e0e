/*
 * Reads and writes LinkPreviewResponse with Moshi's streaming reader and writer. url must be
 * present and non-null, while the other seven fields may be missing or null. Reading gathers
 * values into nullable locals and checks url only after the closing brace, so a missing url and an
 * explicit null url fail with different errors. Writing emits all eight keys in a fixed order.
 */
package com.quaranix.messenger.android.io.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

/**
 * Required: url. Other fields keep their defaults when absent.
 */
public class LinkPreviewResponseJsonAdapter(moshi: Moshi) : JsonAdapter<LinkPreviewResponse>() {
  /**
   * A name's index here is its branch number in fromJson, so the two orders must match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("url", "id", "type", "position", "title", "description", "imageUrl", "faviconUrl")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "url")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * The boxed Int type gives an adapter that reads null as null; a number such as 1.5 that is not
   * a whole int is refused by the reader.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "position")

  /**
   * Capacity 41 equals the length of the text built below.
   */
  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("LinkPreviewResponse").append(')') }

  public override fun fromJson(reader: JsonReader): LinkPreviewResponse {
    var url: String? = null
    var id: String? = null
    var type: String? = null
    var position: Int? = null
    var title: String? = null
    var description: String? = null
    var imageUrl: String? = null
    var faviconUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // {"url":null} fails here at once with unexpectedNull, because the string adapter reads
        // JSON null as null and the elvis then throws.
        0 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        1 -> id = nullableStringAdapter.fromJson(reader)
        2 -> type = nullableStringAdapter.fromJson(reader)
        3 -> position = nullableIntAdapter.fromJson(reader)
        4 -> title = nullableStringAdapter.fromJson(reader)
        5 -> description = nullableStringAdapter.fromJson(reader)
        6 -> imageUrl = nullableStringAdapter.fromJson(reader)
        7 -> faviconUrl = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // {"id":"x"} with no url key reaches this point with url still null and fails with
    // missingProperty.
    return LinkPreviewResponse(
        url = url ?: throw Util.missingProperty("url", "url", reader),
        id = id,
        type = type,
        position = position,
        title = title,
        description = description,
        imageUrl = imageUrl,
        faviconUrl = faviconUrl
    )
  }

  /**
   * Nullable fields are passed to the writer even when null; whether they appear in the output
   * depends on the writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value_: LinkPreviewResponse?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("position")
    nullableIntAdapter.toJson(writer, value_.position)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("imageUrl")
    nullableStringAdapter.toJson(writer, value_.imageUrl)
    writer.name("faviconUrl")
    nullableStringAdapter.toJson(writer, value_.faviconUrl)
    writer.endObject()
  }
}
