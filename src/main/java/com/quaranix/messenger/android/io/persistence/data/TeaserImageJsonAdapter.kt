/*
 * Reads and writes TeaserImage JSON with Moshi. Both fields are nullable, so fromJson never fails
 * on a missing or null field and returns null for whatever is absent. Unknown keys are skipped.
 * toJson always writes both names, including null values.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class TeaserImageJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TeaserImage>() {
  private val options: JsonReader.Options = JsonReader.Options.of("fileId", "senderId")

  /**
   * This single nullable String adapter serves both fileId and senderId.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "fileId")

  /**
   * The capacity 33 is 21 characters for the prefix, 11 for "TeaserImage" and 1 for ")".
   */
  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("TeaserImage").append(')') }

  public override fun fromJson(reader: JsonReader): TeaserImage {
    var fileId: String? = null
    var senderId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> fileId = nullableStringAdapter.fromJson(reader)
        1 -> senderId = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TeaserImage(
        fileId = fileId,
        senderId = senderId
    )
  }

  public override fun toJson(writer: JsonWriter, value_: TeaserImage?) {
    if (value_ == null) {
      // Writing a null TeaserImage throws, so callers must use nullSafe() for nullable values.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("fileId")
    nullableStringAdapter.toJson(writer, value_.fileId)
    writer.name("senderId")
    nullableStringAdapter.toJson(writer, value_.senderId)
    writer.endObject()
  }
}
