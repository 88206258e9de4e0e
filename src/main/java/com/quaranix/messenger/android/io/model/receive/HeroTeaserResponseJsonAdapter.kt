/*
 * Reads and writes HeroTeaserResponse as a JSON object with one topic key and delegates the value
 * to Moshi's HeroTeaser adapter. fromJson skips any other key and leaves topic null when it is
 * absent or null. toJson always writes topic, even when it is null, and throws if handed a null
 * response.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class HeroTeaserResponseJsonAdapter(moshi: Moshi) : JsonAdapter<HeroTeaserResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("topic")
  private val nullableHeroTeaserAdapter: JsonAdapter<HeroTeaser?> = moshi.adapter(HeroTeaser::class.java, emptySet(), "topic")

  public override fun fromJson(reader: JsonReader): HeroTeaserResponse {
    var topic: HeroTeaser? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The nullable adapter lets a JSON null topic pass through as null instead of throwing.
        0 -> topic = nullableHeroTeaserAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return HeroTeaserResponse(
        topic = topic
    )
  }

  public override fun toJson(writer: JsonWriter, value_: HeroTeaserResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("topic")
    nullableHeroTeaserAdapter.toJson(writer, value_.topic)
    writer.endObject()
  }

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("HeroTeaserResponse").append(')') }
}
