/*
 * Converts FieldResponse to and from JSON with Moshi. fromJson reads the five known names into
 * locals and skips others. It then requires name and type, and uses 0 for an order that never
 * appeared. toJson writes all five names back in the same order. The options map is read as loose
 * JSON values, so its content is not checked.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

/**
 * Required: name, type. Other fields keep their defaults when absent.
 */
public class FieldResponseJsonAdapter(moshi: Moshi) : JsonAdapter<FieldResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "type", "order", "immutable", "options")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

  /**
   * A primitive int adapter, because order has no null state in the data class.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "order")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "immutable")

  /**
   * Untyped values in options come back as Moshi's plain types; for example, numbers come back as
   * Double.
   */
  private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any?>?> = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java), emptySet(), "options")

  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("FieldResponse").append(')') }

  public override fun fromJson(reader: JsonReader): FieldResponse {
    var name: String? = null
    var type: String? = null
    // Starts at 0, the data class default, so an object without order gives order = 0.
    var order: Int = 0
    var immutable: Boolean? = null
    // Named options_ so that it does not hide the options field that selectName needs.
    var options_: Map<String, Any?>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        1 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        // Unlike an absent order, a JSON null for order is rejected instead of becoming 0.
        2 -> order = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("order", "order", reader)
        3 -> immutable = nullableBooleanAdapter.fromJson(reader)
        4 -> options_ = nullableMapOfStringAnyAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // name and type are checked only here, after the whole object is read. For example,
    // {"name":"a","order":2} fails with missingProperty for type.
    return FieldResponse(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        order = order,
        immutable = immutable,
        options = options_
    )
  }

  public override fun toJson(writer: JsonWriter, value_: FieldResponse?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("order")
    intAdapter.toJson(writer, value_.order)
    writer.name("immutable")
    nullableBooleanAdapter.toJson(writer, value_.immutable)
    writer.name("options")
    nullableMapOfStringAnyAdapter.toJson(writer, value_.options)
    writer.endObject()
  }
}
