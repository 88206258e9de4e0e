/*
 * Reads and writes SenderTarget as a JSON object with the keys name and params. The params value
 * is handed to whichever SenderTargetParams adapter Moshi resolves. Both fields are optional, so a
 * missing or null key just leaves null, and reading raises no missing-field errors of its own.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SenderTargetJsonAdapter(moshi: Moshi) : JsonAdapter<SenderTarget>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "params")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val nullableSenderTargetParamsAdapter: JsonAdapter<SenderTargetParams?> =
      moshi.adapter(SenderTargetParams::class.java, emptySet(), "params")

  /**
   * The capacity of 34 is 21 characters of prefix, 12 of type name and 1 parenthesis.
   */
  override fun toString(): String = buildString(34) {
    append("GeneratedJsonAdapter(").append("SenderTarget").append(')')
  }

  override fun fromJson(reader: JsonReader): SenderTarget {
    var name: String? = null
    var params: SenderTargetParams? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is name and 1 is params, following the options order; any other key gives -1 and
      // is skipped.
      when (reader.selectName(options)) {
        0 -> name = nullableStringAdapter.fromJson(reader)
        1 -> params = nullableSenderTargetParamsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SenderTarget(
        name = name,
        params = params
    )
  }

  override fun toJson(writer: JsonWriter, value_: SenderTarget?): Unit {
    // A null target is rejected; use nullSafe() to allow it.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("params")
    nullableSenderTargetParamsAdapter.toJson(writer, value_.params)
    writer.endObject()
  }
}
