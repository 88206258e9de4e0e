/*
 * Converts the settings of a suggested-articles widget between JSON and
 * RecommendedBlogArticlesWidgetSettingsResponse. fromJson reads six optional keys in any order
 * through three nullable adapters, one for each value type. It then passes every one to the
 * constructor, so an absent key gives null, the same value as the constructor defaults. toJson
 * writes the six keys back in the order they are declared.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Other fields keep their defaults when absent.
 */
public class RecommendedBlogArticlesWidgetSettingsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<RecommendedBlogArticlesWidgetSettingsResponse>() {
  /**
   * The position of each name gives the index matched in fromJson, from 0 for _hideMobile to 5 for
   * _title.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("_hideMobile", "_articleCount", "_showTeaserImage", "_showTeaserText", "_layout", "_title")

  /**
   * This adapter is shared by _hideMobile, _showTeaserImage and _showTeaserText; it returns null
   * for a JSON null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "_hideMobile")

  /**
   * _articleCount must be a whole number that fits an int; a value such as 2.5 fails instead of
   * being rounded.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "_articleCount")

  /**
   * This adapter is shared by _layout and _title; "_layout" only labels its errors.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "_layout")

  /**
   * The 21 characters of the prefix, the 45 of the type name and the bracket make up the 67
   * reserved.
   */
  public override fun toString(): String = buildString(67) {
      append("GeneratedJsonAdapter(").append("RecommendedBlogArticlesWidgetSettingsResponse").append(')') }

  public override fun fromJson(reader: JsonReader): RecommendedBlogArticlesWidgetSettingsResponse {
    var _hideMobile: Boolean? = null
    var _articleCount: Int? = null
    var _showTeaserImage: Boolean? = null
    var _showTeaserText: Boolean? = null
    var _layout: String? = null
    var _title: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // No key is required, so no branch throws on null, and a key that appears twice keeps its
        // later value.
        0 -> _hideMobile = nullableBooleanAdapter.fromJson(reader)
        1 -> _articleCount = nullableIntAdapter.fromJson(reader)
        2 -> _showTeaserImage = nullableBooleanAdapter.fromJson(reader)
        3 -> _showTeaserText = nullableBooleanAdapter.fromJson(reader)
        4 -> _layout = nullableStringAdapter.fromJson(reader)
        5 -> _title = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All six arguments are passed, so an empty object {} gives settings with every field null.
    return RecommendedBlogArticlesWidgetSettingsResponse(
        _hideMobile = _hideMobile,
        _articleCount = _articleCount,
        _showTeaserImage = _showTeaserImage,
        _showTeaserText = _showTeaserText,
        _layout = _layout,
        _title = _title
    )
  }

  public override fun toJson(writer: JsonWriter, value_: RecommendedBlogArticlesWidgetSettingsResponse?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // With the writer's default settings, a null field drops its key from the output.
    writer.beginObject()
    writer.name("_hideMobile")
    nullableBooleanAdapter.toJson(writer, value_._hideMobile)
    writer.name("_articleCount")
    nullableIntAdapter.toJson(writer, value_._articleCount)
    writer.name("_showTeaserImage")
    nullableBooleanAdapter.toJson(writer, value_._showTeaserImage)
    writer.name("_showTeaserText")
    nullableBooleanAdapter.toJson(writer, value_._showTeaserText)
    writer.name("_layout")
    nullableStringAdapter.toJson(writer, value_._layout)
    writer.name("_title")
    nullableStringAdapter.toJson(writer, value_._title)
    writer.endObject()
  }
}
