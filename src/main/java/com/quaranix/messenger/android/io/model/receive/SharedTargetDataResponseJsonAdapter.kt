/*
 * Converts SharedTargetDataResponse to and from a JSON object with four optional members: data,
 * author, recipient and created. fromJson matches each member name against options and hands the
 * value to the adapter for its type. A JSON null is kept as null, so an object with none of the
 * four names yields a response whose fields are all null. toJson writes all four names in one
 * fixed order. The nested adapters are looked up once from the Moshi instance given to the
 * constructor and are reused on every call.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Other fields keep their defaults when absent.
 */
public class SharedTargetDataResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SharedTargetDataResponse>() {
  /**
   * The position of each name here is the number matched in fromJson's when. Reordering the names
   * without also reordering the branches would read values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "author", "recipient", "created")

  private val nullableSharedDataResponseAdapter: JsonAdapter<SharedDataResponse?> = moshi.adapter(SharedDataResponse::class.java, emptySet(), "data")

  /**
   * Shared by author and recipient, because both have the same type.
   */
  private val nullableSenderItemResponseAdapter: JsonAdapter<SenderItemResponse?> = moshi.adapter(SenderItemResponse::class.java, emptySet(), "author")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "created")

  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("SharedTargetDataResponse").append(')') }

  public override fun fromJson(reader: JsonReader): SharedTargetDataResponse {
    var data: SharedDataResponse? = null
    var author: SenderItemResponse? = null
    var recipient: SenderItemResponse? = null
    var created: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> data = nullableSharedDataResponseAdapter.fromJson(reader)
        1 -> author = nullableSenderItemResponseAdapter.fromJson(reader)
        2 -> recipient = nullableSenderItemResponseAdapter.fromJson(reader)
        3 -> created = nullableLongAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SharedTargetDataResponse(
        data = data,
        author = author,
        recipient = recipient,
        created = created
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SharedTargetDataResponse?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableSharedDataResponseAdapter.toJson(writer, value_.data)
    writer.name("author")
    nullableSenderItemResponseAdapter.toJson(writer, value_.author)
    writer.name("recipient")
    nullableSenderItemResponseAdapter.toJson(writer, value_.recipient)
    writer.name("created")
    nullableLongAdapter.toJson(writer, value_.created)
    writer.endObject()
  }
}
