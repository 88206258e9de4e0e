/*
 * Converts ParticipantsLimit to and from a JSON object with two required integers,
 * participantsLimit and numberOfAttendingParticipants. Both are read with one primitive int
 * adapter into nullable locals. That lets the end of fromJson tell a missing key from a present
 * one. toJson writes both keys in the same order.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

/**
 * Required: participantsLimit, numberOfAttendingParticipants. Other fields keep their defaults when absent.
 */
public class ParticipantsLimitJsonAdapter(moshi: Moshi) : JsonAdapter<ParticipantsLimit>() {
  private val options: JsonReader.Options = JsonReader.Options.of("participantsLimit", "numberOfAttendingParticipants")

  /**
   * Labelled participantsLimit but shared by both keys.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "participantsLimit")

  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("ParticipantsLimit").append(')') }

  public override fun fromJson(reader: JsonReader): ParticipantsLimit {
    // The locals are nullable because no Int value can mark a key as not seen, and 0 is a valid
    // count.
    var participantsLimit: Int? = null
    var numberOfAttendingParticipants: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null fails here, while a missing key fails later, when the constructor is
        // called.
        0 -> participantsLimit = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("participantsLimit", "participantsLimit", reader)
        1 -> numberOfAttendingParticipants = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("numberOfAttendingParticipants", "numberOfAttendingParticipants", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"participantsLimit":20} throws because numberOfAttendingParticipants is
    // missing. {"participantsLimit":20,"numberOfAttendingParticipants":12} gives 20 and 12.
    return ParticipantsLimit(
        participantsLimit = participantsLimit ?: throw Util.missingProperty("participantsLimit", "participantsLimit", reader),
        numberOfAttendingParticipants = numberOfAttendingParticipants ?: throw Util.missingProperty("numberOfAttendingParticipants", "numberOfAttendingParticipants", reader)
    )
  }

  /**
   * Both integers are written as numbers, never null, because the model holds them as non-null
   * Int.
   */
  public override fun toJson(writer: JsonWriter, value_: ParticipantsLimit?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("participantsLimit")
    intAdapter.toJson(writer, value_.participantsLimit)
    writer.name("numberOfAttendingParticipants")
    intAdapter.toJson(writer, value_.numberOfAttendingParticipants)
    writer.endObject()
  }
}
