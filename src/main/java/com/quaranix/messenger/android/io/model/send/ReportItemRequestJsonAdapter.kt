/*
 * Converts ReportItemRequest to and from a JSON object with the keys targetId, targetType, message
 * and anonymous, using adapters taken from the given Moshi; one String adapter serves both
 * targetId and message. fromJson reads keys in any order into nullable locals and builds the
 * request only after the object is closed, so a null value or an absent key throws rather than
 * producing a partial object. toJson writes all four keys in a fixed order.
 */
package com.quaranix.messenger.android.io.model.send

import com.quaranix.messenger.android.io.model.receive.TargetTypeEnum
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class ReportItemRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ReportItemRequest>() {
  /**
   * Key order here fixes the indexes selectName returns (0 targetId, 1 targetType, 2 message, 3
   * anonymous), so reordering it means renumbering the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("targetId", "targetType",
      "message", "anonymous")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "targetId")

  private val targetTypeEnumAdapter: JsonAdapter<TargetTypeEnum> =
      moshi.adapter(TargetTypeEnum::class.java, emptySet(), "targetType")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "anonymous")

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("ReportItemRequest").append(')') }

  override fun fromJson(reader: JsonReader): ReportItemRequest {
    var targetId: String? = null
    var targetType: TargetTypeEnum? = null
    var message: String? = null
    var anonymous: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Keys outside options give -1 and are skipped along with their values; a repeated key
      // overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> targetId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("targetId",
            "targetId", reader)
        1 -> targetType = targetTypeEnumAdapter.fromJson(reader) ?: throw unexpectedNull("targetType",
            "targetType", reader)
        2 -> message = stringAdapter.fromJson(reader) ?: throw unexpectedNull("message", "message",
            reader)
        3 -> anonymous = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("anonymous",
            "anonymous", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Presence is checked only here, so for example
    // {"targetId":"a","message":"m","anonymous":false} fails with missingProperty for targetType.
    return ReportItemRequest(
        targetId = targetId ?: throw missingProperty("targetId", "targetId", reader),
        targetType = targetType ?: throw missingProperty("targetType", "targetType", reader),
        message = message ?: throw missingProperty("message", "message", reader),
        anonymous = anonymous ?: throw missingProperty("anonymous", "anonymous", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ReportItemRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("targetId")
    stringAdapter.toJson(writer, value_.targetId)
    writer.name("targetType")
    targetTypeEnumAdapter.toJson(writer, value_.targetType)
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.name("anonymous")
    booleanAdapter.toJson(writer, value_.anonymous)
    writer.endObject()
  }
}
