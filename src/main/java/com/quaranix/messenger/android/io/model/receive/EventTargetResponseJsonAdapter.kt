/*
 * Moshi adapter that reads and writes EventTargetResponse as a JSON object, handing each field to
 * a per-type adapter obtained from the Moshi instance at construction. fromJson gathers fields
 * into nullable locals in whatever key order they arrive, then builds the object and fails if a
 * required field is absent. toJson emits all three keys in a fixed order.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

public class EventTargetResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<EventTargetResponse>() {
  /**
   * selectName returns a matched key's index in this list (name 0, displayName 1, params 2) or -1,
   * so this order must match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "displayName",
      "params")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "name")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "displayName")

  private val eventTargetParamsResponseAdapter: JsonAdapter<EventTargetParamsResponse> =
      moshi.adapter(EventTargetParamsResponse::class.java, emptySet(), "params")

  public override fun fromJson(reader: JsonReader): EventTargetResponse {
    reader.beginObject()
    var name: String? = null
    var displayName: String? = null
    var params: EventTargetParamsResponse? = null
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        // A JSON null for name or params throws at once, while a repeated key simply overwrites
        // the earlier value.
        0 -> name = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        1 -> displayName = this.nullableStringAdapter.fromJson(reader)
        2 -> params = this.eventTargetParamsResponseAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("params", "params", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent required keys fail here with missingProperty; an absent displayName stays null.
    return EventTargetResponse(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        displayName = displayName,
        params = params ?: throw Util.missingProperty("params", "params", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: EventTargetResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    this.stringAdapter.toJson(writer, value_.name)
    writer.name("displayName")
    this.nullableStringAdapter.toJson(writer, value_.displayName)
    writer.name("params")
    this.eventTargetParamsResponseAdapter.toJson(writer, value_.params)
    writer.endObject()
  }

  /**
   * Capacity 41 is the exact length of GeneratedJsonAdapter(EventTargetResponse): 21 + 19 + 1
   * characters.
   */
  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("EventTargetResponse").append(')') }
}
