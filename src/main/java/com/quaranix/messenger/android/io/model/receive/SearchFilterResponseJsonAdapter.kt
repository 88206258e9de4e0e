/*
 * Converts a search filter between JSON and SearchFilterResponse. fromJson matches keys by index,
 * fills local variables and builds the filter after the object closes, while toJson writes the
 * four keys back in a fixed order. All four fields are required: a JSON null fails while its key
 * is read, and an absent key fails after the whole object has been read.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for SearchFilterResponse. Required non-null: id, created, modified, name; nullable fields accept null or absence.
 */
public class SearchFilterResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SearchFilterResponse>() {
  /**
   * The position of each name gives the index matched in fromJson: 0 id, 1 created, 2 modified, 3
   * name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "created", "modified", "name")

  /**
   * This adapter is shared by id and name; "id" only labels its errors.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * In Kotlin, Long::class.java is the primitive long class, so this adapter, shared by created
   * and modified, never accepts null.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "created")

  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("SearchFilterResponse").append(')') }

  public override fun fromJson(reader: JsonReader): SearchFilterResponse {
    var id: String? = null
    var created: Long? = null
    var modified: Long? = null
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key that appears twice is read again, and the later value wins.
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> created = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("created", "created", reader)
        2 -> modified = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("modified", "modified", reader)
        3 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        -1 -> {
          // Unknown name, skip it and its value.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The missing-key checks run in argument order, so an object without created and name reports
    // created first.
    return SearchFilterResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        created = created ?: throw Util.missingProperty("created", "created", reader),
        modified = modified ?: throw Util.missingProperty("modified", "modified", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SearchFilterResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("created")
    longAdapter.toJson(writer, value_.created)
    writer.name("modified")
    longAdapter.toJson(writer, value_.modified)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }
}
