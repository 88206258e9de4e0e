/*
 * Converts BlogNewsFeedResponse to and from JSON using Moshi's streaming reader and writer.
 * fromJson walks the object once, matching each key against the options table. It hands each value
 * to a shared per-type delegate adapter and builds the data class only after the object closes.
 * Every field except sort is required: a JSON null fails at once, while an absent key fails only
 * after endObject. toJson writes the same nine names in a fixed order, using "content" for
 * blogItems, so written output uses the same key names fromJson expects.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

/**
 * ------- THIS FILE HAS BEEN GENERATED! EDIT WITH CAUTION! -------
 */
class BlogNewsFeedResponseJsonAdapter(
        moshi: Moshi,
) : JsonAdapter<BlogNewsFeedResponse>() {
  /**
   * The order of these strings fixes the indexes selectName returns, so totalElements is 0 and
   * content is 8; reordering them without renumbering the when branches would send values into the
   * wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("totalElements", "totalPages",
                  "last", "first", "size", "number", "numberOfElements", "sort", "content")

  /**
   * One Int adapter serves all five integer fields.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
             "totalElements")

  /**
   * Shared by the last and first flags.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
             "last")

  /**
   * The only delegate whose result is stored without a null check.
   */
  private val nullableListOfSortEntityAdapter: JsonAdapter<List<SortEntity>?> =
                moshi.adapter(Types.newParameterizedType(List::class.java, SortEntity::class.java),
                emptySet(), "sort")

  private val listOfBlogItemResponseAdapter: JsonAdapter<List<BlogItemResponse>> =
                moshi.adapter(Types.newParameterizedType(List::class.java,
                BlogItemResponse::class.java), emptySet(), "blogItems")

  /**
   * Each local starts null, so a null after the loop means the key never appeared; a repeated key
   * simply overwrites the earlier value.
   */
  override fun fromJson(reader: JsonReader): BlogNewsFeedResponse {
    var totalElements: Int? = null
    var totalPages: Int? = null
    var last: Boolean? = null
    var first: Boolean? = null
    var size: Int? = null
    var number: Int? = null
    var numberOfElements: Int? = null
    var sort: List<SortEntity>? = null
    var blogItems: List<BlogItemResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Names absent from options give -1, so an extra key such as "empty" is skipped together
      // with its value.
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null throws here, naming both the property and the JSON key, instead of waiting
          // for the missing-property check.
          totalElements = intAdapter.fromJson(reader) ?: throw unexpectedNull("totalElements",
              "totalElements", reader)
        }

        1 -> {
          totalPages = intAdapter.fromJson(reader) ?: throw unexpectedNull("totalPages",
              "totalPages", reader)
        }

        2 -> {
          last = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("last", "last", reader)
        }

        3 -> {
          first = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("first", "first", reader)
        }

        4 -> {
          size = intAdapter.fromJson(reader) ?: throw unexpectedNull("size", "size", reader)
        }

        5 -> {
          number = intAdapter.fromJson(reader) ?: throw unexpectedNull("number", "number", reader)
        }

        6 -> {
          numberOfElements = intAdapter.fromJson(reader) ?: throw
              unexpectedNull("numberOfElements", "numberOfElements", reader)
        }

        7 -> {
          // A JSON null and an absent key both leave sort null.
          sort = nullableListOfSortEntityAdapter.fromJson(reader)
        }

        8 -> {
          // The error names the Kotlin property blogItems together with the JSON key content.
          blogItems = listOfBlogItemResponseAdapter.fromJson(reader) ?: throw
              unexpectedNull("blogItems", "content", reader)
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name leaves the reader at the next key.
          reader.skipValue()
        }
      }
    }
    // Required fields are checked in argument order after the whole object is consumed, so if
    // several are absent, totalElements is reported before the others.
    reader.endObject()
    return BlogNewsFeedResponse(
        totalElements = totalElements ?: throw missingProperty("totalElements", "totalElements",
            reader),
        totalPages = totalPages ?: throw missingProperty("totalPages", "totalPages", reader),
        last = last ?: throw missingProperty("last", "last", reader),
        first = first ?: throw missingProperty("first", "first", reader),
        size = size ?: throw missingProperty("size", "size", reader),
        number = number ?: throw missingProperty("number", "number", reader),
        numberOfElements = numberOfElements ?: throw missingProperty("numberOfElements",
            "numberOfElements", reader),
        sort = sort,
        blogItems = blogItems ?: throw missingProperty("blogItems", "content", reader)
    )
  }

  /**
   * Rejects a null value instead of writing JSON null; callers needing null output must wrap the
   * adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: BlogNewsFeedResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("totalElements")
    intAdapter.toJson(writer, value.totalElements)
    writer.name("totalPages")
    intAdapter.toJson(writer, value.totalPages)
    writer.name("last")
    booleanAdapter.toJson(writer, value.last)
    writer.name("first")
    booleanAdapter.toJson(writer, value.first)
    writer.name("size")
    intAdapter.toJson(writer, value.size)
    writer.name("number")
    intAdapter.toJson(writer, value.number)
    writer.name("numberOfElements")
    intAdapter.toJson(writer, value.numberOfElements)
    writer.name("sort")
    nullableListOfSortEntityAdapter.toJson(writer, value.sort)
    writer.name("content")
    listOfBlogItemResponseAdapter.toJson(writer, value.blogItems)
    writer.endObject()
  }

  /**
   * The capacity of 42 equals the length of the text "GeneratedJsonAdapter(BlogNewsFeedResponse)":
   * 21 plus 20 plus 1.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("BlogNewsFeedResponse").append(')') }
}
