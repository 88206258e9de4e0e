/*
 * Converts SectionResponse objects to and from JSON objects with the keys id, name, sortOrder,
 * modifiable and fields, using Moshi. When reading, it goes through the object once and matches
 * each key by its index in options. It hands each value to a type-specific adapter that it gets
 * from the Moshi instance at construction, and it skips unknown keys. All five properties are
 * required and non-null: a JSON null fails as soon as that key is read, while a missing key fails
 * only after the whole object has been read. Writing always emits the five keys in a fixed order.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util as JsonHelpers
import com.squareup.moshi.Types

public class SectionResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SectionResponse>() {
  /**
   * The index of each name here is the case number in fromJson's when, so reordering this list
   * without renumbering those branches would put values into the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "sortOrder",
      "modifiable", "fields")

  /**
   * A single String adapter serves both id and name.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "sortOrder")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "modifiable")

  /**
   * List<FieldResponse> is a parameterized type, so it is built with Types.newParameterizedType
   * instead of a class literal, and each element is decoded by whatever adapter Moshi has for
   * FieldResponse.
   */
  private val listOfFieldResponseAdapter: JsonAdapter<List<FieldResponse>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      FieldResponse::class.java), emptySet(), "fields")

  /**
   * The capacity 37 is exactly the length of the text built here: 21 characters before the type
   * name, 15 for SectionResponse and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("SectionResponse").append(')') }

  /**
   * Values are first collected into nullable locals so keys can arrive in any order, and a
   * repeated key overwrites the earlier value. For example,
   * {"id":"a","name":"b","sortOrder":1,"modifiable":true,"fields":[]} yields a full
   * SectionResponse, while the same object without sortOrder is read to its end and then fails
   * with missingProperty for sortOrder.
   */
  override fun fromJson(reader: JsonReader): SectionResponse {
    var id: String? = null
    var name: String? = null
    var sortOrder: Int? = null
    var modifiable: Boolean? = null
    var fields: List<FieldResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for any key not listed in options.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null comes back from the delegate adapter as null, and it is rejected here
        // instead of being stored.
        0 -> id = stringAdapter.fromJson(reader) ?: throw JsonHelpers.unexpectedNull("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw JsonHelpers.unexpectedNull("name", "name", reader)
        2 -> sortOrder = intAdapter.fromJson(reader) ?: throw JsonHelpers.unexpectedNull("sortOrder", "sortOrder",
            reader)
        3 -> modifiable = booleanAdapter.fromJson(reader) ?:
            throw JsonHelpers.unexpectedNull("modifiable", "modifiable", reader)
        4 -> fields = listOfFieldResponseAdapter.fromJson(reader) ?:
            throw JsonHelpers.unexpectedNull("fields", "fields", reader)
      }
    }
    reader.endObject()
    // A null can only reach these checks when the key never appeared, because explicit nulls
    // already threw inside the loop.
    return SectionResponse(
        id = id ?: throw JsonHelpers.missingProperty("id", "id", reader),
        name = name ?: throw JsonHelpers.missingProperty("name", "name", reader),
        sortOrder = sortOrder ?: throw JsonHelpers.missingProperty("sortOrder", "sortOrder", reader),
        modifiable = modifiable ?: throw JsonHelpers.missingProperty("modifiable", "modifiable", reader),
        fields = fields ?: throw JsonHelpers.missingProperty("fields", "fields", reader)
    )
  }

  /**
   * Only non-null values are accepted; callers that need to write a nullable value must use the
   * nullSafe wrapper named in the message.
   */
  override fun toJson(writer: JsonWriter, value_: SectionResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The output key order is fixed and does not depend on the order in which the keys were read.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("sortOrder")
    intAdapter.toJson(writer, value_.sortOrder)
    writer.name("modifiable")
    booleanAdapter.toJson(writer, value_.modifiable)
    writer.name("fields")
    listOfFieldResponseAdapter.toJson(writer, value_.fields)
    writer.endObject()
  }
}
