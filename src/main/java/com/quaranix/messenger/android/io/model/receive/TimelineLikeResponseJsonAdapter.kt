/*
 * Converts TimelineLikeResponse to and from JSON. fromJson reads target and sender with the same
 * EntityIdResponse adapter, created as a boolean and count as an int. Unknown names are skipped
 * together with their values. Only after endObject does it check for missing members and construct
 * the response. toJson writes the four members in the order they appear in options.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

/**
 * Required: target, sender, created, count. Other fields keep their defaults when absent.
 */
public class TimelineLikeResponseJsonAdapter(moshi: Moshi) : JsonAdapter<TimelineLikeResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("target", "sender", "created", "count")

  /**
   * One adapter serves both target and sender, since they share a type.
   */
  private val entityIdResponseAdapter: JsonAdapter<EntityIdResponse> = moshi.adapter(EntityIdResponse::class.java, emptySet(), "target")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "created")

  /**
   * Built for the primitive int, so count must be a JSON number that fits in an int.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "count")

  /**
   * 42 = 21 + 20 + 1 characters, which is the exact length of the result.
   */
  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("TimelineLikeResponse").append(')') }

  public override fun fromJson(reader: JsonReader): TimelineLikeResponse {
    var target: EntityIdResponse? = null
    var sender: EntityIdResponse? = null
    var created: Boolean? = null
    var count: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> target = entityIdResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("target", "target", reader)
        1 -> sender = entityIdResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sender", "sender", reader)
        2 -> created = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("created", "created", reader)
        3 -> count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "count", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Checks run in declaration order, so {"target":{...},"created":true} fails on sender before
    // count.
    return TimelineLikeResponse(
        target = target ?: throw Util.missingProperty("target", "target", reader),
        sender = sender ?: throw Util.missingProperty("sender", "sender", reader),
        created = created ?: throw Util.missingProperty("created", "created", reader),
        count = count ?: throw Util.missingProperty("count", "count", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: TimelineLikeResponse?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("target")
    entityIdResponseAdapter.toJson(writer, value_.target)
    writer.name("sender")
    entityIdResponseAdapter.toJson(writer, value_.sender)
    writer.name("created")
    booleanAdapter.toJson(writer, value_.created)
    writer.name("count")
    intAdapter.toJson(writer, value_.count)
    writer.endObject()
  }
}
