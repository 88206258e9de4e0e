/*
 * Converts LikeDetailsResponse to and from JSON with Moshi, using one String adapter for all three
 * fields. fromJson skips names it does not know. It fails at once on a JSON null, and after the
 * object is closed it fails on any of the three that never appeared. toJson writes them back in
 * the same order.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for LikeDetailsResponse. Required non-null: id, slug, displayName; nullable fields accept null or absence.
 */
public class LikeDetailsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<LikeDetailsResponse>() {
  /**
   * Indices 0, 1 and 2 from selectName map to id, slug and displayName in the branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "slug", "displayName")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("LikeDetailsResponse").append(')') }

  public override fun fromJson(reader: JsonReader): LikeDetailsResponse {
    var id: String? = null
    var slug: String? = null
    var displayName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null fails here with unexpectedNull naming the field.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> slug = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("slug", "slug", reader)
        2 -> displayName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayName", "displayName", reader)
        -1 -> {
          // Unknown name, skip it and its value.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"id":"1","slug":"a"} reads fine in the loop but fails here with
    // missingProperty for displayName.
    return LikeDetailsResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        slug = slug ?: throw Util.missingProperty("slug", "slug", reader),
        displayName = displayName ?: throw Util.missingProperty("displayName", "displayName", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: LikeDetailsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All three names are written unconditionally, since none of the fields can be null.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("slug")
    stringAdapter.toJson(writer, value_.slug)
    writer.name("displayName")
    stringAdapter.toJson(writer, value_.displayName)
    writer.endObject()
  }
}
