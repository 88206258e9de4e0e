/*
 * Converts one page of a paged list between JSON and ContentResponse for an item type chosen at
 * runtime. Moshi passes the type argument in types, and the list adapter is built from it, so one
 * adapter class serves pages of any item type. fromJson starts each field at the data class
 * default and overwrites it only when the name appears. Absent fields stay empty, false or 0,
 * while an explicit null fails.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Type

/**
 * Adapter for a page of items of type [types][0]; every field is optional and keeps its default
 * when absent, while a JSON null is rejected.
 */
public class ContentResponseJsonAdapter<T>(moshi: Moshi, types: Array<Type>) :
    JsonAdapter<ContentResponse<T>>() {
  /**
   * Each position is the branch number in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("content", "first", "last",
      "totalElements")

  /**
   * Builds List of the runtime item type types[0]; each item is decoded by the adapter Moshi has
   * for that type.
   */
  private val listOfTNullableAnyAdapter: JsonAdapter<List<T>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, types[0]), emptySet(), "content")

  /**
   * Shared by first and last.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "first")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "totalElements")

  /**
   * Accepts exactly one type argument, the one for T; a count of 2 fails with a message stating 2.
   */
  init {
    require(types.size == 1) {
      "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
    }
  }

  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ContentResponse").append(')') }

  public override fun fromJson(reader: JsonReader): ContentResponse<T> {
    // These locals start at the ContentResponse defaults, so a body of {} gives an empty page that
    // is neither first nor last, with totalElements 0.
    var content: List<T> = emptyList()
    var first = false
    var last = false
    var totalElements = 0
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Absence keeps the default, but an explicit null for any field fails with unexpectedNull.
        0 -> content = listOfTNullableAnyAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("content", "content", reader)
        1 -> first = booleanAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("first", "first", reader)
        2 -> last = booleanAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("last", "last", reader)
        3 -> totalElements = intAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("totalElements", "totalElements", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value of an unknown name is skipped whole, nested objects included.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each field always holds a value here, so no missingProperty step is needed.
    return ContentResponse(content = content, first = first, last = last,
        totalElements = totalElements)
  }

  /**
   * A null page is refused; wrap the adapter with nullSafe to allow one.
   */
  public override fun toJson(writer: JsonWriter, value_: ContentResponse<T>?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("content")
    listOfTNullableAnyAdapter.toJson(writer, value_.content)
    writer.name("first")
    booleanAdapter.toJson(writer, value_.first)
    writer.name("last")
    booleanAdapter.toJson(writer, value_.last)
    writer.name("totalElements")
    intAdapter.toJson(writer, value_.totalElements)
    writer.endObject()
  }
}
