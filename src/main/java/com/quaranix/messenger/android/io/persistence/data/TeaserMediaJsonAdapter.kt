/*
 * Reads and writes TeaserMedia as a one-key JSON object with Moshi. fromJson reads "url" when it
 * is present and discards every other pair. toJson always writes the "url" name.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Adapter for TeaserMedia; "url" is optional and accepts null, other keys are skipped.
 */
public class TeaserMediaJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TeaserMedia>() {
  private val options: JsonReader.Options = JsonReader.Options.of("url")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "url")

  /**
   * The capacity of 33 is the exact length of "GeneratedJsonAdapter(TeaserMedia)".
   */
  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("TeaserMedia").append(')') }

  public override fun fromJson(reader: JsonReader): TeaserMedia {
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> url = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent url and a null url both give TeaserMedia(url = null). If "url" appears more than
    // once, the last value is kept.
    return TeaserMedia(url = url)
  }

  public override fun toJson(writer: JsonWriter, value_: TeaserMedia?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    // Whether a null url is written as "url": null depends on the writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }
}
