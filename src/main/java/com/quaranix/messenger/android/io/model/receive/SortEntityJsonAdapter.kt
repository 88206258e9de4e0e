/*
 * Converts SortEntity to and from JSON with Moshi. fromJson stores each known key in a nullable
 * local through a name table, skips unknown keys, and builds SortEntity only after the object
 * ends, so all six fields are required. toJson writes them back in table order.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

public class SortEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SortEntity>() {
  /**
   * Indices 0 to 5 of this table are the branch numbers in fromJson, so the two must stay in step.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("direction", "property",
      "ignoreCase", "nullHandling", "ascending", "descending")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "direction")

  /**
   * Boolean::class.java is the primitive type. A flag is never defaulted to false; if it is
   * missing, construction fails.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "ignoreCase")

  public override fun fromJson(reader: JsonReader): SortEntity {
    var direction: String? = null
    var property: String? = null
    var ignoreCase: Boolean? = null
    var nullHandling: String? = null
    var ascending: Boolean? = null
    var descending: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> direction = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("direction",
            "direction", reader)
        1 -> property = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("property_",
            "property", reader)
        // Nothing ties ascending, descending and direction together. Each flag is taken as given,
        // so {"ascending":true,"descending":true} is accepted.
        2 -> ignoreCase = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ignoreCase",
            "ignoreCase", reader)
        3 -> nullHandling = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nullHandling",
            "nullHandling", reader)
        4 -> ascending = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ascending",
            "ascending", reader)
        5 -> descending = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("descending",
            "descending", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If any of the six keys is missing, this throws after the whole object has been consumed. For
    // example, an object without nullHandling fails even when every other key is valid.
    return SortEntity(
      direction = direction ?: throw Util.missingProperty("direction", "direction", reader),
      property = property ?: throw Util.missingProperty("property_", "property", reader),
      ignoreCase = ignoreCase ?: throw Util.missingProperty("ignoreCase", "ignoreCase", reader),
      nullHandling = nullHandling ?: throw Util.missingProperty("nullHandling", "nullHandling",
          reader),
      ascending = ascending ?: throw Util.missingProperty("ascending", "ascending", reader),
      descending = descending ?: throw Util.missingProperty("descending", "descending", reader),
    )
  }

  /**
   * Every SortEntity property is non-null, so all six keys are always written with a value.
   */
  public override fun toJson(writer: JsonWriter, value_: SortEntity?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("direction")
    stringAdapter.toJson(writer, value_.direction)
    writer.name("property")
    stringAdapter.toJson(writer, value_.property)
    writer.name("ignoreCase")
    booleanAdapter.toJson(writer, value_.ignoreCase)
    writer.name("nullHandling")
    stringAdapter.toJson(writer, value_.nullHandling)
    writer.name("ascending")
    booleanAdapter.toJson(writer, value_.ascending)
    writer.name("descending")
    booleanAdapter.toJson(writer, value_.descending)
    writer.endObject()
  }

  /**
   * 32 = a 21-character prefix + 10 for SortEntity + 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("SortEntity").append(')') }
}
