/*
 * Converts JSON objects to and from EntityIdResponse using Moshi. fromJson reads both fields
 * through one shared String adapter and skips any other names. It rejects an explicit null
 * immediately and an absent field only after the object is closed. toJson writes id, then
 * typeName.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util as JsonHelpers

internal class EntityIdResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EntityIdResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "typeName")

  /**
   * Shared by both fields; "id" is only the field name Moshi reports if the lookup fails.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
  override fun fromJson(reader: JsonReader): EntityIdResponse {
    reader.beginObject()
    var id: String? = null
    var typeName: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // For example, {"id":null,"typeName":"x"} throws unexpectedNull here before typeName is
        // read.
        0 -> id = stringAdapter.fromJson(reader) ?: throw JsonHelpers.unexpectedNull("id", "id",
            reader)
        1 -> typeName = stringAdapter.fromJson(reader) ?: throw JsonHelpers.unexpectedNull(
            "typeName", "typeName", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // {"id":"a"} passes the loop but fails here with missingProperty for typeName.
    return EntityIdResponse(
        id = id ?: throw JsonHelpers.missingProperty("id", "id", reader),
        typeName = typeName ?: throw JsonHelpers.missingProperty("typeName", "typeName", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: EntityIdResponse?) {
    // Null input is rejected; wrap this adapter with nullSafe() to write JSON null instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("typeName")
    stringAdapter.toJson(writer, value_.typeName)
    writer.endObject()
  }

  /**
   * 38 equals the length of the built text (21 + 16 + 1).
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("EntityIdResponse").append(')') }
}
