/*
 * Reads and writes the generic NewTimelineItemsResponse wrapper. Its single "page" value goes
 * through an adapter that Moshi resolves from the one type argument given at construction. The
 * property is required: a json null or a missing key throws.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

/**
 * [NewTimelineItemsResponse] data type json adapter.
 */
class NewTimelineItemsResponseJsonAdapter<T>(
  moshi: Moshi,
  types: Array<Type>
) : JsonAdapter<NewTimelineItemsResponse<T>>() {
  /**
   * Only types[0] is used for the page adapter, so construction fails unless exactly one type
   * argument is supplied.
   */
  init {
      require(types.size == 1) {
          "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
      }
  }

  private val options: JsonReader.Options = JsonReader.Options.of("page")
  /**
   * types[0] is the concrete type standing in for T, so page contents are parsed by whatever
   * adapter Moshi holds for that type.
   */
  private val tNullableAnyAdapter: JsonAdapter<T> = moshi.adapter(types[0], emptySet(), "page")

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("NewTimelineItemsResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): NewTimelineItemsResponse<T> {
      reader.beginObject()
      var page: T? = null
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              // A json null is rejected here, at the key itself. A missing key is only detected
              // after the loop.
              0 -> page = tNullableAnyAdapter.fromJson(reader) ?: throw unexpectedNull("page", "page", reader)
              -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  reader.skipValue()
              }
          }
      }
      reader.endObject()
      // A page seen twice keeps the last value. A missing page throws missingProperty, after the
      // whole object has been consumed.
      return NewTimelineItemsResponse<T>(
          page = page ?: throw missingProperty("page", "page", reader)
      )
  }

  override fun toJson(writer: JsonWriter, value: NewTimelineItemsResponse<T>?) {
      if (value == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("page")
      tNullableAnyAdapter.toJson(writer, value.page)
      writer.endObject()
  }
}
