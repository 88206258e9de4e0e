/*
 * Reads and writes NotificationTargetParamsResponse as a flat JSON object of eight optional string
 * keys: id, senderId, senderType, appId, the three parentTarget keys and subCommentId. A single
 * nullable string adapter handles all of them, so a JSON null and an absent key both give null. No
 * combination of keys is rejected, and extra keys in a response are skipped rather than causing a
 * failure.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Other fields keep their defaults when absent.
 */
public class NotificationTargetParamsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<NotificationTargetParamsResponse>() {
  /**
   * Indices 0 to 7 map one-to-one onto the branches of fromJson. The parentTarget keys are
   * separate top-level entries, not a nested object.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "senderId", "senderType", "appId", "parentTargetId", "parentTargetType", "parentTargetAppId", "subCommentId")

  /**
   * Labelled "id" but shared by all eight keys.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

  public override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("NotificationTargetParamsResponse").append(')') }

  /**
   * For example, {"id":"p9","parentTargetType":"post","extra":true} gives id "p9" and
   * parentTargetType "post", skips extra, and leaves the other six null.
   * NotificationResponse.toNotification takes this id as its target id.
   */
  public override fun fromJson(reader: JsonReader): NotificationTargetParamsResponse {
    var id: String? = null
    var senderId: String? = null
    var senderType: String? = null
    var appId: String? = null
    var parentTargetId: String? = null
    var parentTargetType: String? = null
    var parentTargetAppId: String? = null
    var subCommentId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = nullableStringAdapter.fromJson(reader)
        1 -> senderId = nullableStringAdapter.fromJson(reader)
        2 -> senderType = nullableStringAdapter.fromJson(reader)
        3 -> appId = nullableStringAdapter.fromJson(reader)
        4 -> parentTargetId = nullableStringAdapter.fromJson(reader)
        5 -> parentTargetType = nullableStringAdapter.fromJson(reader)
        6 -> parentTargetAppId = nullableStringAdapter.fromJson(reader)
        7 -> subCommentId = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // endObject consumes the closing brace, so a reader parsing an enclosing object continues at
    // the next key after this one.
    reader.endObject()
    return NotificationTargetParamsResponse(
        id = id,
        senderId = senderId,
        senderType = senderType,
        appId = appId,
        parentTargetId = parentTargetId,
        parentTargetType = parentTargetType,
        parentTargetAppId = parentTargetAppId,
        subCommentId = subCommentId
    )
  }

  /**
   * Writes all eight keys in option order; null values follow the writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value_: NotificationTargetParamsResponse?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("senderId")
    nullableStringAdapter.toJson(writer, value_.senderId)
    writer.name("senderType")
    nullableStringAdapter.toJson(writer, value_.senderType)
    writer.name("appId")
    nullableStringAdapter.toJson(writer, value_.appId)
    writer.name("parentTargetId")
    nullableStringAdapter.toJson(writer, value_.parentTargetId)
    writer.name("parentTargetType")
    nullableStringAdapter.toJson(writer, value_.parentTargetType)
    writer.name("parentTargetAppId")
    nullableStringAdapter.toJson(writer, value_.parentTargetAppId)
    writer.name("subCommentId")
    nullableStringAdapter.toJson(writer, value_.subCommentId)
    writer.endObject()
  }
}
