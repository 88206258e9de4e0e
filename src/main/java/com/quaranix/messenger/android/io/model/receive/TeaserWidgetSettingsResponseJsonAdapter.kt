/*
 * Reads and writes TeaserWidgetSettingsResponse, in which every member is nullable. fromJson
 * starts each local at null and assigns whatever its nullable adapter returns, so no member is
 * ever rejected for being null or missing. Each member that is not present comes back as null.
 * Numeric members go through boxed Int and Double adapters, and slides goes through a list adapter
 * whose element type is TeaserSlideResponse. toJson writes the five members back in the order of
 * options.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Other fields keep their defaults when absent.
 */
public class TeaserWidgetSettingsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<TeaserWidgetSettingsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("_hideMobile", "_format", "_imageHeight", "_autoplayDelay", "slides")

  /**
   * javaObjectType picks the boxed Boolean, whose adapter returns null for a JSON null instead of
   * throwing.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "_hideMobile")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "_format")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "_imageHeight")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "_autoplayDelay")

  private val nullableListOfTeaserSlideResponseAdapter: JsonAdapter<List<TeaserSlideResponse>?> = moshi.adapter(Types.newParameterizedType(List::class.java, TeaserSlideResponse::class.java), emptySet(), "slides")

  /**
   * 50 = 21 characters of prefix + 28 of the class name + 1 closing parenthesis, which is the
   * exact length of the result.
   */
  public override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("TeaserWidgetSettingsResponse").append(')') }

  public override fun fromJson(reader: JsonReader): TeaserWidgetSettingsResponse {
    var _hideMobile: Boolean? = null
    var _format: String? = null
    var _imageHeight: Int? = null
    // For _format, _imageHeight, _autoplayDelay and slides, the constructor defaults are also
    // null, so passing null here matches leaving them out.
    var _autoplayDelay: Double? = null
    var slides: List<TeaserSlideResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> _hideMobile = nullableBooleanAdapter.fromJson(reader)
        1 -> _format = nullableStringAdapter.fromJson(reader)
        2 -> _imageHeight = nullableIntAdapter.fromJson(reader)
        // A JSON integer such as 5 is read as 5.0.
        3 -> _autoplayDelay = nullableDoubleAdapter.fromJson(reader)
        4 -> slides = nullableListOfTeaserSlideResponseAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TeaserWidgetSettingsResponse(
        _hideMobile = _hideMobile,
        _format = _format,
        _imageHeight = _imageHeight,
        _autoplayDelay = _autoplayDelay,
        slides = slides
    )
  }

  public override fun toJson(writer: JsonWriter, value_: TeaserWidgetSettingsResponse?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("_hideMobile")
    nullableBooleanAdapter.toJson(writer, value_._hideMobile)
    writer.name("_format")
    nullableStringAdapter.toJson(writer, value_._format)
    writer.name("_imageHeight")
    nullableIntAdapter.toJson(writer, value_._imageHeight)
    writer.name("_autoplayDelay")
    nullableDoubleAdapter.toJson(writer, value_._autoplayDelay)
    writer.name("slides")
    nullableListOfTeaserSlideResponseAdapter.toJson(writer, value_.slides)
    writer.endObject()
  }
}
