/*
 * Converts LatestBlogArticlesWidgetSettingsResponse to and from JSON with Moshi. All ten fields
 * are nullable, so fromJson never throws for a missing or null field. It reads known names into
 * locals that start as null, skips unknown ones, and passes all ten to the constructor after the
 * object closes. toJson writes the same ten names in the same order. Five adapters cover the ten
 * fields, because fields of one type share an adapter.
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
public class LatestBlogArticlesWidgetSettingsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<LatestBlogArticlesWidgetSettingsResponse>() {
  /**
   * Each name's position is the index that selectName returns. Adding a name means adding a branch
   * with that index and a matching write in toJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("_hideMobile", "_app", "_articleCount", "_showTeaserImage", "_sourceSelection", "_onlySubscribed", "_onlyAutoSubscribed", "_showTeaserText", "_title", "_hashtagLabels")

  /**
   * Shared by all five Boolean fields: _hideMobile, _showTeaserImage, _onlySubscribed,
   * _onlyAutoSubscribed and _showTeaserText.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "_hideMobile")

  /**
   * Each element of _app is read by the adapter Moshi finds for WidgetAppResponse.
   */
  private val nullableListOfWidgetAppResponseAdapter: JsonAdapter<List<WidgetAppResponse>?> = moshi.adapter(Types.newParameterizedType(List::class.java, WidgetAppResponse::class.java), emptySet(), "_app")

  /**
   * A boxed Int, so that _articleCount can be null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "_articleCount")

  /**
   * Also used for _title.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "_sourceSelection")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "_hashtagLabels")

  /**
   * 62 is the length of GeneratedJsonAdapter(LatestBlogArticlesWidgetSettingsResponse): 21 + 40 +
   * 1.
   */
  public override fun toString(): String = buildString(62) {
      append("GeneratedJsonAdapter(").append("LatestBlogArticlesWidgetSettingsResponse").append(')') }

  public override fun fromJson(reader: JsonReader): LatestBlogArticlesWidgetSettingsResponse {
    var _hideMobile: Boolean? = null
    var _app: List<WidgetAppResponse>? = null
    var _articleCount: Int? = null
    var _showTeaserImage: Boolean? = null
    var _sourceSelection: String? = null
    var _onlySubscribed: Boolean? = null
    var _onlyAutoSubscribed: Boolean? = null
    var _showTeaserText: Boolean? = null
    var _title: String? = null
    var _hashtagLabels: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A name given twice keeps its last value, since each branch overwrites the local.
      when (reader.selectName(options)) {
        0 -> _hideMobile = nullableBooleanAdapter.fromJson(reader)
        1 -> _app = nullableListOfWidgetAppResponseAdapter.fromJson(reader)
        2 -> _articleCount = nullableIntAdapter.fromJson(reader)
        3 -> _showTeaserImage = nullableBooleanAdapter.fromJson(reader)
        4 -> _sourceSelection = nullableStringAdapter.fromJson(reader)
        5 -> _onlySubscribed = nullableBooleanAdapter.fromJson(reader)
        6 -> _onlyAutoSubscribed = nullableBooleanAdapter.fromJson(reader)
        7 -> _showTeaserText = nullableBooleanAdapter.fromJson(reader)
        8 -> _title = nullableStringAdapter.fromJson(reader)
        9 -> _hashtagLabels = nullableListOfStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, nested objects included, so the loop resumes at
          // the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Named arguments keep each local tied to its field. An empty object yields an instance with
    // every field null.
    return LatestBlogArticlesWidgetSettingsResponse(
        _hideMobile = _hideMobile,
        _app = _app,
        _articleCount = _articleCount,
        _showTeaserImage = _showTeaserImage,
        _sourceSelection = _sourceSelection,
        _onlySubscribed = _onlySubscribed,
        _onlyAutoSubscribed = _onlyAutoSubscribed,
        _showTeaserText = _showTeaserText,
        _title = _title,
        _hashtagLabels = _hashtagLabels
    )
  }

  public override fun toJson(writer: JsonWriter, value_: LatestBlogArticlesWidgetSettingsResponse?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Names are written even for null values. Whether a null shows up in the output is left to the
    // writer.
    writer.beginObject()
    writer.name("_hideMobile")
    nullableBooleanAdapter.toJson(writer, value_._hideMobile)
    writer.name("_app")
    nullableListOfWidgetAppResponseAdapter.toJson(writer, value_._app)
    writer.name("_articleCount")
    nullableIntAdapter.toJson(writer, value_._articleCount)
    writer.name("_showTeaserImage")
    nullableBooleanAdapter.toJson(writer, value_._showTeaserImage)
    writer.name("_sourceSelection")
    nullableStringAdapter.toJson(writer, value_._sourceSelection)
    writer.name("_onlySubscribed")
    nullableBooleanAdapter.toJson(writer, value_._onlySubscribed)
    writer.name("_onlyAutoSubscribed")
    nullableBooleanAdapter.toJson(writer, value_._onlyAutoSubscribed)
    writer.name("_showTeaserText")
    nullableBooleanAdapter.toJson(writer, value_._showTeaserText)
    writer.name("_title")
    nullableStringAdapter.toJson(writer, value_._title)
    writer.name("_hashtagLabels")
    nullableListOfStringAdapter.toJson(writer, value_._hashtagLabels)
    writer.endObject()
  }
}
