/*
 * Maps CreateChannelRequest to and from a JSON object with four keys, using one adapter per
 * property type taken from the given Moshi. creatorId, type and memberIds must be present and
 * non-null, while name may be absent or null. fromJson gathers the values into nullable locals in
 * any key order and builds the request after endObject. toJson always writes all four keys in
 * declaration order.
 */
package com.quaranix.messenger.android.io.model.send

import com.quaranix.messenger.android.io.persistence.data.ChannelType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util as JsonHelpers
import com.squareup.moshi.Types

public class CreateChannelRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CreateChannelRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "creatorId",
      "name",
      "type",
      "memberIds",
  )

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "creatorId")

  /**
   * This is obtained the same way as stringAdapter. The nullable type only lets fromJson accept
   * null for name, because the non-null rule for creatorId is enforced by the throw in fromJson.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "name")

  private val channelTypeAdapter: JsonAdapter<ChannelType> =
      moshi.adapter(ChannelType::class.java, emptySet(), "type")

  /**
   * This adapter is built from a parameterized List<String> type so that each element is read as a
   * String. An empty array gives an empty list and is accepted.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "memberIds")

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("CreateChannelRequest").append(')')
  }

  public override fun fromJson(reader: JsonReader): com.quaranix.messenger.android.io.model.send.CreateChannelRequest {
    var creatorId: String? = null
    var name: String? = null
    var type: ChannelType? = null
    var memberIds: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> creatorId = stringAdapter.fromJson(reader) ?: throw JsonHelpers.unexpectedNull("creatorId", "creatorId", reader)
        // There is no null check here, so both a JSON null and an absent key leave name as null.
        1 -> name = nullableStringAdapter.fromJson(reader)
        2 -> type = channelTypeAdapter.fromJson(reader) ?: throw JsonHelpers.unexpectedNull("type", "type", reader)
        3 -> memberIds = listOfStringAdapter.fromJson(reader) ?: throw JsonHelpers.unexpectedNull("memberIds", "memberIds",
            reader)
      }
    }
    reader.endObject()
    return CreateChannelRequest(
        creatorId = creatorId ?: throw JsonHelpers.missingProperty("creatorId", "creatorId", reader),
        name = name,
        type = type ?: throw JsonHelpers.missingProperty("type", "type", reader),
        memberIds = memberIds ?: throw JsonHelpers.missingProperty("memberIds", "memberIds", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: com.quaranix.messenger.android.io.model.send.CreateChannelRequest?) {
    if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("creatorId")
    stringAdapter.toJson(writer, value_.creatorId)
    writer.name("name")
    // Whether a null name is written as "name":null or left out depends on the writer's
    // serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("type")
    channelTypeAdapter.toJson(writer, value_.type)
    writer.name("memberIds")
    listOfStringAdapter.toJson(writer, value_.memberIds)
    writer.endObject()
  }
}
