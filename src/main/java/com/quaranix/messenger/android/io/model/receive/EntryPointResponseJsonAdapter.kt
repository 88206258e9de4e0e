/*
 * Converts EntryPointResponse to and from JSON with Moshi. fromJson reads the six known names into
 * nullable locals and skips any others. Only after the object is closed does it check that id,
 * name and url were present, and then it builds the response. toJson writes all six names in a
 * fixed order. One String adapter serves the three required strings, and one nullable String
 * adapter serves the two optional ones.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for EntryPointResponse. Required non-null: id, name, url; nullable fields accept null or absence.
 */
public class EntryPointResponseJsonAdapter(moshi: Moshi) : JsonAdapter<EntryPointResponse>() {
  /**
   * selectName returns the position in this list, from 0 for id up to 5 for origin, and these
   * positions match the branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "description", "height", "url", "origin")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "description")

  /**
   * origin is read as a JSON array of strings through a parameterized List<String> type.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "origin")

  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("EntryPointResponse").append(')') }

  public override fun fromJson(reader: JsonReader): EntryPointResponse {
    var id: String? = null
    var name: String? = null
    var description: String? = null
    var height: String? = null
    var url: String? = null
    var origin: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for a required string fails at once with unexpectedNull. An absent one is
        // caught only after the loop, by missingProperty.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        2 -> description = nullableStringAdapter.fromJson(reader)
        3 -> height = nullableStringAdapter.fromJson(reader)
        4 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        5 -> origin = nullableListOfStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it and its value.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A required local that is still null here means its name never appeared. For example, an
    // object with only id and url fails on name.
    return EntryPointResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        description = description,
        height = height,
        url = url ?: throw Util.missingProperty("url", "url", reader),
        origin = origin
    )
  }

  public override fun toJson(writer: JsonWriter, value_: EntryPointResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("height")
    nullableStringAdapter.toJson(writer, value_.height)
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.name("origin")
    nullableListOfStringAdapter.toJson(writer, value_.origin)
    writer.endObject()
  }
}
