/*
 * Converts TeaserSlideResponse to and from a JSON object with four optional keys. One String
 * adapter serves the three text fields and one Boolean adapter serves "_newTab". fromJson never
 * throws for a missing or null field and just leaves that field null.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TeaserSlideResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TeaserSlideResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("_url", "_image", "_newTab",
      "headline")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "_url")

  /**
   * javaObjectType asks for the boxed Boolean, whose Moshi adapter returns null for a JSON null
   * instead of failing.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "_newTab")

  override fun fromJson(reader: JsonReader): TeaserSlideResponse {
    reader.beginObject()
    var url: String? = null
    var image: String? = null
    var newTab: Boolean? = null
    var headline: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // A key sent twice keeps its last value; the local names drop the leading underscore of
        // the property names.
        0 -> url = nullableStringAdapter.fromJson(reader)
        1 -> image = nullableStringAdapter.fromJson(reader)
        2 -> newTab = nullableBooleanAdapter.fromJson(reader)
        3 -> headline = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return TeaserSlideResponse(
        _url = url,
        _image = image,
        _newTab = newTab,
        headline = headline
    )
  }

  /**
   * All four keys are always written, null ones included; whether a null entry reaches the output
   * depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: TeaserSlideResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("_url")
    nullableStringAdapter.toJson(writer, value._url)
    writer.name("_image")
    nullableStringAdapter.toJson(writer, value._image)
    writer.name("_newTab")
    nullableBooleanAdapter.toJson(writer, value._newTab)
    writer.name("headline")
    nullableStringAdapter.toJson(writer, value.headline)
    writer.endObject()
  }

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("TeaserSlideResponse").append(')') }
}
