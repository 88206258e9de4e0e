/*
 * Maps ParticipationPermission to and from a JSON object with the single key accessTimeline, read
 * and written through a primitive boolean adapter.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

/**
 * accessTimeline is optional and keeps its default false when absent; a JSON null is rejected.
 */
public class ParticipationPermissionJsonAdapter(moshi: Moshi) :
    JsonAdapter<ParticipationPermission>() {
  private val options: JsonReader.Options = JsonReader.Options.of("accessTimeline")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "accessTimeline")

  /**
   * Capacity 45 is the label length: 21 for the prefix, 23 for ParticipationPermission and 1 for
   * the closing parenthesis.
   */
  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("ParticipationPermission").append(')') }

  public override fun fromJson(reader: JsonReader): ParticipationPermission {
    // Starts at the same false as the constructor default, so {} decodes to a value equal to
    // ParticipationPermission.EMPTY.
    var accessTimeline = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> accessTimeline = booleanAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("accessTimeline", "accessTimeline", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"accessTimeline":true,"other":1} gives true, and the unknown key is skipped.
    return ParticipationPermission(accessTimeline = accessTimeline)
  }

  /**
   * Always writes accessTimeline, false included, because a primitive boolean is never null and so
   * the writer never drops it.
   */
  public override fun toJson(writer: JsonWriter, value_: ParticipationPermission?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("accessTimeline")
    booleanAdapter.toJson(writer, value_.accessTimeline)
    writer.endObject()
  }
}
