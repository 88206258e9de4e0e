/*
 * Converts TargetContainerItemResponse to and from JSON, and both targetStatus and targetData are
 * optional. Each member is read through a nullable delegate, so absent members, JSON nulls and
 * extra members all pass without error. targetData is handed whole to the adapter Moshi supplies
 * for TargetDataResponse, so any rules inside that object are applied there.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * @suppress
 */
public class TargetContainerItemResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TargetContainerItemResponse>() {
  /**
   * Index 0 is targetStatus and index 1 is targetData, matching the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("targetStatus", "targetData")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "targetStatus")

  private val nullableTargetDataResponseAdapter: JsonAdapter<TargetDataResponse?> =
      moshi.adapter<TargetDataResponse?>(TargetDataResponse::class.java, emptySet(), "targetData")

  /**
   * 49 is the exact length of the result: a 21-character prefix, the 27-character class name and
   * the closing parenthesis.
   */
  public override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("TargetContainerItemResponse").append(')') }

  public override fun fromJson(reader: JsonReader): TargetContainerItemResponse {
    var targetStatus: String? = null
    var targetData: TargetDataResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> targetStatus = nullableStringAdapter.fromJson(reader)
        1 -> targetData = nullableTargetDataResponseAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TargetContainerItemResponse(
        targetStatus = targetStatus,
        targetData = targetData
    )
  }

  public override fun toJson(writer: JsonWriter, value_: TargetContainerItemResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Members are always written with targetStatus first, though fromJson accepts them in either
    // order.
    writer.beginObject()
    writer.name("targetStatus")
    nullableStringAdapter.toJson(writer, value_.targetStatus)
    writer.name("targetData")
    nullableTargetDataResponseAdapter.toJson(writer, value_.targetData)
    writer.endObject()
  }
}
