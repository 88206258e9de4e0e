/*
 * Converts AnalyticsSendRequest to and from a JSON object with the keys time and payload, and
 * hands each value to an adapter taken from the given Moshi. fromJson scans the keys in any order,
 * skips unknown ones and collects both fields into nullable locals. It builds the request only
 * after endObject, so a missing key is reported once the whole object has been consumed. toJson
 * writes time and then payload.
 */
package com.quaranix.messenger.android.io.model.send

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util as JsonHelpers

public class AnalyticsSendRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AnalyticsSendRequest>() {
  /**
   * The positions here must match the when branches in fromJson: 0 is time and 1 is payload.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "time",
      "payload",
  )

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "time")

  private val analyticsPayloadRequestAdapter: JsonAdapter<AnalyticsPayloadRequest> =
      moshi.adapter(AnalyticsPayloadRequest::class.java, emptySet(), "payload")

  /**
   * The capacity 42 is the exact length: 21 characters for "GeneratedJsonAdapter(", 20 for the
   * class name and 1 for ')'.
   */
  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("AnalyticsSendRequest").append(')')
  }

  public override fun fromJson(reader: JsonReader): com.quaranix.messenger.android.io.model.send.AnalyticsSendRequest {
    var time: String? = null
    var payload: AnalyticsPayloadRequest? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // A repeated key overwrites the earlier value, so the last one wins, while an explicit
        // JSON null throws instead.
        0 -> time = stringAdapter.fromJson(reader) ?: throw JsonHelpers.unexpectedNull("time", "time", reader)
        1 -> payload = analyticsPayloadRequestAdapter.fromJson(reader) ?: throw JsonHelpers.unexpectedNull("payload",
            "payload", reader)
      }
    }
    reader.endObject()
    return AnalyticsSendRequest(
        time = time ?: throw JsonHelpers.missingProperty("time", "time", reader),
        payload = payload ?: throw JsonHelpers.missingProperty("payload", "payload", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: com.quaranix.messenger.android.io.model.send.AnalyticsSendRequest?) {
    if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("time")
    stringAdapter.toJson(writer, value_.time)
    writer.name("payload")
    analyticsPayloadRequestAdapter.toJson(writer, value_.payload)
    writer.endObject()
  }
}
