/*
 * Converts a TeaserSlide to and from a JSON object with Moshi. fromJson matches each name against
 * options, reads the value into a local, skips unknown pairs and builds the slide from the locals
 * once the object ends. toJson writes the eight keys in the fixed order of options. Both
 * directions share the two field adapters that are made once from the Moshi instance at
 * construction.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Adapter for TeaserSlide; every key is optional and accepts null, so an absent key and a JSON
 * null both leave the field null.
 */
public class TeaserSlideJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TeaserSlide>() {
  /**
   * Name order must match the indices in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("url", "image", "newTab",
      "headline", "subline", "imageId", "imageContentType", "alt")

  /**
   * One adapter serves all seven string keys. Because it is nullable, a JSON null reads back as
   * null instead of failing.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "url")

  /**
   * javaObjectType asks for the boxed Boolean, so newTab can hold null. A JSON string such as
   * "true" still fails to read.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "newTab")

  /**
   * 33 is the exact length of GeneratedJsonAdapter(TeaserSlide): 21 + 11 + 1.
   */
  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("TeaserSlide").append(')') }

  public override fun fromJson(reader: JsonReader): TeaserSlide {
    var url: String? = null
    var image: String? = null
    var newTab: Boolean? = null
    var headline: String? = null
    var subline: String? = null
    var imageId: String? = null
    var imageContentType: String? = null
    var alt: String? = null
    reader.beginObject()
    // A repeated key overwrites the earlier value, so the last one wins. An absent key leaves its
    // local null.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> url = nullableStringAdapter.fromJson(reader)
        1 -> image = nullableStringAdapter.fromJson(reader)
        2 -> newTab = nullableBooleanAdapter.fromJson(reader)
        3 -> headline = nullableStringAdapter.fromJson(reader)
        4 -> subline = nullableStringAdapter.fromJson(reader)
        5 -> imageId = nullableStringAdapter.fromJson(reader)
        6 -> imageContentType = nullableStringAdapter.fromJson(reader)
        7 -> alt = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both skips are needed: skipping only the name would leave the reader on the value,
          // where the next selectName expects a name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // No key is required, so {} yields a slide with all eight fields null.
    return TeaserSlide(
        url = url,
        image = image,
        newTab = newTab,
        headline = headline,
        subline = subline,
        imageId = imageId,
        imageContentType = imageContentType,
        alt = alt
    )
  }

  public override fun toJson(writer: JsonWriter, value_: TeaserSlide?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.name("image")
    nullableStringAdapter.toJson(writer, value_.image)
    writer.name("newTab")
    nullableBooleanAdapter.toJson(writer, value_.newTab)
    writer.name("headline")
    nullableStringAdapter.toJson(writer, value_.headline)
    writer.name("subline")
    nullableStringAdapter.toJson(writer, value_.subline)
    writer.name("imageId")
    nullableStringAdapter.toJson(writer, value_.imageId)
    writer.name("imageContentType")
    nullableStringAdapter.toJson(writer, value_.imageContentType)
    writer.name("alt")
    nullableStringAdapter.toJson(writer, value_.alt)
    writer.endObject()
  }
}
