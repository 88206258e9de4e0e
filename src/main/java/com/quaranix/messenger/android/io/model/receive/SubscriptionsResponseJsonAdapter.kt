/*
 * Converts SubscriptionsResponse to and from a JSON object with five required members: four
 * strings and one boolean. fromJson matches each member name against the options table and stores
 * each value in a nullable local. After the object closes, it checks that every field was seen
 * before it builds the result. toJson writes all five members in a fixed order through the same
 * two delegate adapters, which are taken from the Moshi instance when the adapter is built.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

/**
 * @suppress
 */
public class SubscriptionsResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SubscriptionsResponse>() {
  /**
   * selectName returns the index of the matched name in this list, so the order must match the
   * when branches in fromJson: 0 is targetType through 4 is autoSubscribe.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("targetType", "senderId", "targetId", "userId", "autoSubscribe")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "targetType")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "autoSubscribe")

  /**
   * The capacity of 43 is the exact length of the result: 21 characters for the prefix, 21 for the
   * class name and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("SubscriptionsResponse").append(')') }

  public override fun fromJson(reader: JsonReader): SubscriptionsResponse {
    var targetType: String? = null
    var senderId: String? = null
    var targetId: String? = null
    var userId: String? = null
    var autoSubscribe: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A member that is present but set to JSON null fails here at once, while an absent member
        // fails only when the result is built after the loop.
        0 -> targetType = stringAdapter.fromJson(reader) ?: throw unexpectedNull("targetType",
              "targetType", reader)
        1 -> senderId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("senderId",
              "senderId", reader)
        2 -> targetId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("targetId",
              "targetId", reader)
        3 -> userId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("userId", "userId",
            reader)
        4 -> autoSubscribe = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("autoSubscribe",
            "autoSubscribe", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name leaves the reader at the next member, so
          // unrecognised keys are ignored instead of failing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SubscriptionsResponse(
        targetType = targetType ?: throw missingProperty("targetType", "targetType", reader),
        senderId = senderId ?: throw missingProperty("senderId", "senderId", reader),
        targetId = targetId ?: throw missingProperty("targetId", "targetId", reader),
        userId = userId ?: throw missingProperty("userId", "userId", reader),
        autoSubscribe = autoSubscribe ?: throw missingProperty("autoSubscribe", "autoSubscribe",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SubscriptionsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("targetType")
    stringAdapter.toJson(writer, value_.targetType)
    writer.name("senderId")
    stringAdapter.toJson(writer, value_.senderId)
    writer.name("targetId")
    stringAdapter.toJson(writer, value_.targetId)
    writer.name("userId")
    stringAdapter.toJson(writer, value_.userId)
    writer.name("autoSubscribe")
    booleanAdapter.toJson(writer, value_.autoSubscribe)
    writer.endObject()
  }
}
