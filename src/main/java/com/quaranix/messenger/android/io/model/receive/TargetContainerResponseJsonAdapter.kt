/*
 * Converts TargetContainerResponse, which holds an optional item and an optional share, to and
 * from a JSON object. fromJson hands each member to the adapter for its class and keeps a JSON
 * null or an absent member as null, so {} yields a container with both fields null. toJson writes
 * both names every time, item first.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Other fields keep their defaults when absent.
 */
public class TargetContainerResponseJsonAdapter(moshi: Moshi) : JsonAdapter<TargetContainerResponse>() {
  /**
   * Index 0 is item and index 1 is share in fromJson's when.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("item", "share")

  private val nullableTargetContainerItemResponseAdapter: JsonAdapter<TargetContainerItemResponse?> = moshi.adapter(TargetContainerItemResponse::class.java, emptySet(), "item")

  private val nullableSharedContainerItemResponseAdapter: JsonAdapter<SharedContainerItemResponse?> = moshi.adapter(SharedContainerItemResponse::class.java, emptySet(), "share")

  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("TargetContainerResponse").append(')') }

  public override fun fromJson(reader: JsonReader): TargetContainerResponse {
    var item: TargetContainerItemResponse? = null
    var share: SharedContainerItemResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated item member overwrites the earlier one. Unlike the required fields of other
        // responses, null is accepted here without error.
        0 -> item = nullableTargetContainerItemResponseAdapter.fromJson(reader)
        1 -> share = nullableSharedContainerItemResponseAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TargetContainerResponse(
        item = item,
        share = share
    )
  }

  /**
   * Only a null container throws; a container whose fields are null is written normally.
   */
  public override fun toJson(writer: JsonWriter, value_: TargetContainerResponse?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("item")
    nullableTargetContainerItemResponseAdapter.toJson(writer, value_.item)
    writer.name("share")
    nullableSharedContainerItemResponseAdapter.toJson(writer, value_.share)
    writer.endObject()
  }
}
