/*
 * Reads and writes VideoWidgetSettingsResponse with Moshi. Nothing is required, so an empty object
 * {} yields all four properties null. fromJson fills locals by name and skips any other name;
 * toJson writes the four names in the same order.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Other fields keep their defaults when absent.
 */
public class VideoWidgetSettingsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<VideoWidgetSettingsResponse>() {
  /**
   * "_hideDesktop" is not among these names, so on reading it is skipped and the inherited
   * property keeps its null default; toJson does not write it either.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("_hideMobile", "_url", "title", "description")

  /**
   * Boxed Boolean adapter, so _hideMobile can hold JSON null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "_hideMobile")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "_url")

  /**
   * 49 = 21 for "GeneratedJsonAdapter(" + 27 for the type name + 1 for ")".
   */
  public override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("VideoWidgetSettingsResponse").append(')') }

  public override fun fromJson(reader: JsonReader): VideoWidgetSettingsResponse {
    var _hideMobile: Boolean? = null
    var _url: String? = null
    var title: String? = null
    var description: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null and a missing name both leave the value null.
        0 -> _hideMobile = nullableBooleanAdapter.fromJson(reader)
        1 -> _url = nullableStringAdapter.fromJson(reader)
        2 -> title = nullableStringAdapter.fromJson(reader)
        3 -> description = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return VideoWidgetSettingsResponse(
        _hideMobile = _hideMobile,
        _url = _url,
        title = title,
        description = description
    )
  }

  public override fun toJson(writer: JsonWriter, value_: VideoWidgetSettingsResponse?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("_hideMobile")
    // Null values go out as JSON null, which the writer leaves out along with the name unless it
    // serializes nulls.
    nullableBooleanAdapter.toJson(writer, value_._hideMobile)
    writer.name("_url")
    nullableStringAdapter.toJson(writer, value_._url)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.endObject()
  }
}
