/*
 * Converts between JSON objects and Target values, where both name and params are required and
 * non-null. fromJson reads keys in any order, skips unknown ones and lets a repeated key overwrite
 * the earlier value, then fails with a missing-property error if either key never appeared. toJson
 * writes both keys back in a fixed order.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

import java.util.HashMap

class TargetJsonAdapter(moshi: Moshi) : JsonAdapter<Target>() {
  
  private val options: JsonReader.Options = JsonReader.Options.of("name", "params")
  
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(
      String::class.java, emptySet(),
      "name"
  )
  
  /**
   * Params must be a JSON object whose keys and values decode as strings into a HashMap.
   */
  private val hashMapOfStringStringAdapter: JsonAdapter<HashMap<String, String>> =
      moshi.adapter(
	      Types.newParameterizedType(
          HashMap::class.java,
          String::class.java, String::class.java
      ), emptySet(),
	      "params"
      )
  
  override fun toString(): String =
      buildString(28) {
        append("GeneratedJsonAdapter(").append("Target").append(')')
      }
  
  override fun fromJson(reader: JsonReader): Target {
    var name: String? = null
    var params: HashMap<String, String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          name = stringAdapter.fromJson(reader)
          if (name == null) {
            throw Util.unexpectedNull("name", "name", reader)
          }
        }
        1 -> {
          params = hashMapOfStringStringAdapter.fromJson(reader)
          if (params == null) {
            throw Util.unexpectedNull("params", "params", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Target(
	      name ?: throw Util.missingProperty("name", "name", reader),
	      params ?: throw Util.missingProperty("params", "params", reader)
    )
  }
  
  /**
   * Null values throw instead of being written; callers who need JSON null must wrap the adapter
   * with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: Target?) {
    if (value_ == null) {
      throw NullPointerException(
		      "value_ was null! Wrap in .nullSafe() to write nullable values."
		  )
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("params")
    hashMapOfStringStringAdapter.toJson(writer, value_.params)
    writer.endObject()
  }
  
}
