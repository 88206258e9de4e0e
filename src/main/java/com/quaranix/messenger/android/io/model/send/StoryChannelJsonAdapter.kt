/*
 * Reads and writes StoryChannel as a JSON object with required type and enabled keys and an
 * optional configs array. Moshi builds the configs adapter from a parameterized
 * List<StoryChannelConfig> type, and that adapter relies on the element adapter Moshi resolves for
 * StoryChannelConfig. Reading skips unknown keys and requires type and enabled once the object
 * closes. Writing names all three keys in a fixed order.
 */
package com.quaranix.messenger.android.io.model.send

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util as JsonHelpers
import com.squareup.moshi.Types

public class StoryChannelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StoryChannel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type", "enabled", "configs")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "enabled")

  private val nullableListOfStoryChannelConfigAdapter: JsonAdapter<List<StoryChannelConfig>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      StoryChannelConfig::class.java), emptySet(), "configs")

  public override fun fromJson(reader: JsonReader): StoryChannel {
    reader.beginObject()
    var type: String? = null
    var enabled: Boolean? = null
    var configs: List<StoryChannelConfig>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> type = stringAdapter.fromJson(reader) ?: throw JsonHelpers.unexpectedNull("type", "type", reader)
        1 -> enabled = booleanAdapter.fromJson(reader) ?: throw JsonHelpers.unexpectedNull("enabled", "enabled", reader)
        // configs has no null check. An explicit null and an absent key both leave it null, while
        // {"configs":[]} gives an empty list.
        2 -> configs = nullableListOfStoryChannelConfigAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    var result0 = type
    if (result0 == null) {
      throw JsonHelpers.missingProperty("type", "type", reader)
    }
    var result1 = enabled
    if (result1 == null) {
      throw JsonHelpers.missingProperty("enabled", "enabled", reader)
    }
    return StoryChannel(
        type = result0,
        enabled = result1,
        configs = configs
    )
  }

  public override fun toJson(writer: JsonWriter, value_: StoryChannel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("enabled")
    booleanAdapter.toJson(writer, value_.enabled)
    writer.name("configs")
    // When configs is null, the list adapter receives null. Whether the configs key then appears
    // in the output depends on the writer's serializeNulls setting.
    nullableListOfStoryChannelConfigAdapter.toJson(writer, value_.configs)
    writer.endObject()
  }

  /**
   * The capacity of 34 is the exact length: 21 characters for the prefix, 12 for StoryChannel and
   * 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("StoryChannel").append(')') }
}
