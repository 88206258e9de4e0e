/*
 * Converts a relevant share between JSON and RelevantShareResponse. fromJson fills local variables
 * while it matches keys by index, then builds the share once the object is closed. Only id is
 * required. relevant may be absent and then stays true, but a JSON null for it fails. toJson
 * writes all five keys back in a fixed order.
 */
package com.quaranix.messenger.android.io.model.receive

import com.quaranix.messenger.android.io.persistence.data.TimelineData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

/**
 * Required: id. Other fields keep their defaults when absent.
 */
public class RelevantShareResponseJsonAdapter(moshi: Moshi) : JsonAdapter<RelevantShareResponse>() {
  /**
   * The position of each name gives the index matched in fromJson: 0 id, 1 data, 2 unread, 3
   * stickyExpiry, 4 relevant.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "data", "unread", "stickyExpiry", "relevant")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * The nested data object is read by the adapter moshi holds for TimelineData, and a JSON null
   * gives null.
   */
  private val nullableTimelineDataAdapter: JsonAdapter<TimelineData?> = moshi.adapter(TimelineData::class.java, emptySet(), "data")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "unread")

  /**
   * The boxed Long type lets stickyExpiry be null; a number must fit a long, so 1.5 fails.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "stickyExpiry")

  /**
   * The primitive boolean type gives an adapter that rejects null, which keeps relevant non-null.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "relevant")

  /**
   * The 21 characters of the prefix, the 21 of the type name and the bracket make up the 43
   * reserved.
   */
  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("RelevantShareResponse").append(')') }

  public override fun fromJson(reader: JsonReader): RelevantShareResponse {
    var id: String? = null
    var data: TimelineData? = null
    var unread: Boolean? = null
    var stickyExpiry: Long? = null
    // Starting at true makes an absent key keep the constructor default: {"id":"s1"} is read as
    // relevant = true with every other field null.
    var relevant: Boolean = true
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> data = nullableTimelineDataAdapter.fromJson(reader)
        2 -> unread = nullableBooleanAdapter.fromJson(reader)
        3 -> stickyExpiry = nullableLongAdapter.fromJson(reader)
        // An explicit null here ends reading with a JsonDataException instead of falling back to
        // true.
        4 -> relevant = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("relevant", "relevant", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only id is checked after the object closes; every other value is passed on as read.
    return RelevantShareResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        data = data,
        unread = unread,
        stickyExpiry = stickyExpiry,
        relevant = relevant
    )
  }

  public override fun toJson(writer: JsonWriter, value_: RelevantShareResponse?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // With the writer's default settings, a null data, unread or stickyExpiry drops its key.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("data")
    nullableTimelineDataAdapter.toJson(writer, value_.data)
    writer.name("unread")
    nullableBooleanAdapter.toJson(writer, value_.unread)
    writer.name("stickyExpiry")
    nullableLongAdapter.toJson(writer, value_.stickyExpiry)
    writer.name("relevant")
    booleanAdapter.toJson(writer, value_.relevant)
    writer.endObject()
  }
}
