/*
 * Maps StoryChannelConfig to and from a JSON object with two required keys, name and enabled. It
 * uses a String adapter and a Boolean adapter, both fetched from Moshi when this adapter is built.
 * Reading fills nullable locals key by key and skips unknown keys. Only after the object closes
 * does it check that both keys were present. Writing emits name, then enabled.
 */
package com.quaranix.messenger.android.io.model.send

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util as JsonHelpers

public class StoryChannelConfigJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StoryChannelConfig>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "enabled")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "enabled")

  public override fun fromJson(reader: JsonReader): StoryChannelConfig {
    reader.beginObject()
    var name: String? = null
    var enabled: Boolean? = null
    while (reader.hasNext()) {
      // Index 0 is name and 1 is enabled, matching the order in options. An index of -1 means the
      // key is not listed and has been left unread.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> name = stringAdapter.fromJson(reader) ?: throw JsonHelpers.unexpectedNull("name", "name", reader)
        1 -> enabled = booleanAdapter.fromJson(reader) ?: throw JsonHelpers.unexpectedNull("enabled", "enabled", reader)
      }
    }
    reader.endObject()
    var result0 = name
    if (result0 == null) {
      throw JsonHelpers.missingProperty("name", "name", reader)
    }
    var result1 = enabled
    // A missing enabled key is an error, not a default of false: {"name":"a"} throws here even
    // though name has already been read.
    if (result1 == null) {
      throw JsonHelpers.missingProperty("enabled", "enabled", reader)
    }
    return StoryChannelConfig(
        name = result0,
        enabled = result1
    )
  }

  public override fun toJson(writer: JsonWriter, value_: StoryChannelConfig?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("enabled")
    booleanAdapter.toJson(writer, value_.enabled)
    writer.endObject()
  }

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("StoryChannelConfig").append(')') }
}
