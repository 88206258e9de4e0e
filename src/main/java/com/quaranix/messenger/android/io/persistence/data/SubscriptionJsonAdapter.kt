/*
 * Reads and writes Subscription JSON with Moshi, including the two constructor parameters that
 * have defaults. fromJson records in mask0 which of those parameters, autoSubscribe and userId,
 * appeared in the input. If both appeared, it calls the primary constructor directly. Otherwise it
 * calls the synthetic defaults constructor through reflection and passes the mask, so the missing
 * parameters take their declared defaults. The reflected constructor is looked up once and cached
 * in constructorRef, and toJson writes all five fields, nulls included.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

public class SubscriptionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Subscription>() {
  private val options: JsonReader.Options = JsonReader.Options.of("autoSubscribe", "senderId",
      "targetId", "targetType", "userId")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "autoSubscribe")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "senderId")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "userId")

  /**
   * Volatile makes a constructor cached by one thread visible to the others. Threads that race
   * here each perform the lookup and store the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<Subscription>? = null

  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("Subscription").append(')') }

  public override fun fromJson(reader: JsonReader): Subscription {
    var autoSubscribe: Boolean? = null
    var senderId: String? = null
    var targetId: String? = null
    var targetType: String? = null
    var userId: String? = null
    // mask0 starts with every bit set, and a set bit means "use the default". Bit 0 stands for
    // autoSubscribe and bit 4 for userId, matching their parameter positions 0 and 4.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          autoSubscribe = nullableBooleanAdapter.fromJson(reader)
          // Bit 0 is cleared even when the value read is null, so an explicit null is passed
          // through rather than replaced by the default.
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> senderId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("senderId",
            "senderId", reader)

        2 -> targetId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("targetId",
            "targetId", reader)

        3 -> targetType = stringAdapter.fromJson(reader) ?: throw unexpectedNull("targetType",
            "targetType", reader)

        4 -> {
          userId = nullableStringAdapter.fromJson(reader)
          // 0x00000010 is bit 4, which is userId's parameter position.
          mask0 = mask0 and 0x00000010.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffee has every bit set except bits 0 and 4, which means both defaulted fields were
    // seen. If the input carries only senderId, targetId and targetType, mask0 stays -1 and the
    // reflective branch runs.
    if (mask0 == 0xffffffee.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Subscription(
          autoSubscribe = autoSubscribe,
          senderId = senderId ?: throw missingProperty("senderId", "senderId", reader),
          targetId = targetId ?: throw missingProperty("targetId", "targetId", reader),
          targetType = targetType ?: throw missingProperty("targetType", "targetType", reader),
          userId = userId
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Subscription> =
          this.constructorRef ?: Subscription::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // Arguments follow the parameter order, then come the mask and null for the marker
      // parameter. Missing required fields still throw missingProperty before the call is made.
      return localConstructor.newInstance(
          autoSubscribe,
          senderId ?: throw missingProperty("senderId", "senderId", reader),
          targetId ?: throw missingProperty("targetId", "targetId", reader),
          targetType ?: throw missingProperty("targetType", "targetType", reader),
          userId,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: Subscription?) {
    if (value_ == null) {
      // A null value is rejected, so nullable writes need nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("autoSubscribe")
    nullableBooleanAdapter.toJson(writer, value_.autoSubscribe)
    writer.name("senderId")
    stringAdapter.toJson(writer, value_.senderId)
    writer.name("targetId")
    stringAdapter.toJson(writer, value_.targetId)
    writer.name("targetType")
    stringAdapter.toJson(writer, value_.targetType)
    writer.name("userId")
    nullableStringAdapter.toJson(writer, value_.userId)
    writer.endObject()
  }
}
