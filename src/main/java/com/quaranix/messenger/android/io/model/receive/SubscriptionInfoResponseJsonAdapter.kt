/*
 * Converts SubscriptionInfoResponse, which has a single boolean member, to and from a JSON object,
 * and skips any other name with its value.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * An absent or null "subscribed" keeps the default false.
 */
public class SubscriptionInfoResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SubscriptionInfoResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("subscribed")

  /**
   * Built from Boolean::class.java, which in Kotlin is the primitive boolean type.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "subscribed")

  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("SubscriptionInfoResponse").append(')') }

  public override fun fromJson(reader: JsonReader): SubscriptionInfoResponse {
    // Stays null when "subscribed" never appears, which selects the no-argument constructor below.
    var subscribed: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> subscribed = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subscribed", "subscribed", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The no-argument constructor lets the class default apply. So {} reads as subscribed = false,
    // while {"subscribed":true} reads as true.
    return if (subscribed == null) SubscriptionInfoResponse() else SubscriptionInfoResponse(subscribed = subscribed)
  }

  public override fun toJson(writer: JsonWriter, value_: SubscriptionInfoResponse?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("subscribed")
    // Always writes the boolean, including a false one.
    booleanAdapter.toJson(writer, value_.subscribed)
    writer.endObject()
  }
}
