/*
 * Converts a chat channel between JSON and ChannelResponse with Moshi. fromJson collects the six
 * known fields into locals and builds the channel only after the object ends. id is the only field
 * that must be present and non-null; the others may be null or missing. The change counter travels
 * under the JSON name updatedId but fills the _updatedId parameter, on both read and write. The
 * last message and the members are parsed by the adapters Moshi resolves for those types.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import com.quaranix.messenger.android.io.persistence.data.ChannelType

/**
 * Required: id. Other fields keep their defaults when absent.
 */
public class ChannelResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ChannelResponse>() {
  /**
   * Holds the JSON names, so index 5 is updatedId; each position must match its branch in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "name", "lastMessage", "members", "updatedId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * A nullable adapter, so a JSON null leaves type null.
   */
  private val nullableChannelTypeAdapter: JsonAdapter<ChannelType?> = moshi.adapter(ChannelType::class.java, emptySet(), "type")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")

  private val nullableMessageResponseAdapter: JsonAdapter<MessageResponse?> = moshi.adapter(MessageResponse::class.java, emptySet(), "lastMessage")

  /**
   * Builds the List of NestedUser type at runtime so that Moshi can pick the adapter for the
   * list's element type.
   */
  private val nullableListOfChannelResponseNestedUserAdapter: JsonAdapter<List<ChannelResponse.NestedUser>?> = moshi.adapter(Types.newParameterizedType(List::class.java, ChannelResponse.NestedUser::class.java), emptySet(), "members")

  /**
   * A boxed Long, so a missing or null counter stays null; getUpdatedId turns that into 0 later.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "_updatedId")

  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ChannelResponse").append(')') }

  public override fun fromJson(reader: JsonReader): ChannelResponse {
    var id: String? = null
    var type: ChannelType? = null
    var name: String? = null
    var lastMessage: MessageResponse? = null
    var members: List<ChannelResponse.NestedUser>? = null
    var _updatedId: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null id fails at once; every other branch accepts null.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> type = nullableChannelTypeAdapter.fromJson(reader)
        2 -> name = nullableStringAdapter.fromJson(reader)
        3 -> lastMessage = nullableMessageResponseAdapter.fromJson(reader)
        4 -> members = nullableListOfChannelResponseNestedUserAdapter.fromJson(reader)
        5 -> _updatedId = nullableLongAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value of an unknown name is skipped whole, so the loop stays aligned on the next
          // name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object without id, such as {"name":"x"}, throws missingProperty; every other field may be
    // missing.
    return ChannelResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        type = type,
        name = name,
        lastMessage = lastMessage,
        members = members,
        _updatedId = _updatedId
    )
  }

  /**
   * A null value is refused; wrap the adapter with nullSafe to allow one.
   */
  public override fun toJson(writer: JsonWriter, value_: ChannelResponse?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("type")
    nullableChannelTypeAdapter.toJson(writer, value_.type)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("lastMessage")
    nullableMessageResponseAdapter.toJson(writer, value_.lastMessage)
    writer.name("members")
    nullableListOfChannelResponseNestedUserAdapter.toJson(writer, value_.members)
    // Written under the JSON name updatedId, the same name fromJson reads into _updatedId, so a
    // written channel reads back with its counter.
    writer.name("updatedId")
    nullableLongAdapter.toJson(writer, value_._updatedId)
    writer.endObject()
  }
}
