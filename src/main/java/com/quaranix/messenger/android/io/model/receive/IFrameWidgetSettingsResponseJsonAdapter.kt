/*
 * Reads and writes IFrameWidgetSettingsResponse as a JSON object through Moshi. Every field is
 * optional, so reading never fails on a missing or null field: both leave the property null, and
 * unknown names are skipped. Writing always visits all four names in a fixed order. Whether null
 * entries actually appear in the output depends on the writer's own null-serialization setting.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class IFrameWidgetSettingsResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<IFrameWidgetSettingsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("_hideMobile", "url", "height",
      "scrolling")

  /**
   * Shared by _hideMobile and scrolling. javaObjectType requests the boxed Boolean, so a JSON null
   * maps to Kotlin null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "_hideMobile")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "url")

  /**
   * The boxed Int type lets a JSON null height read as null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "height")

  public override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("IFrameWidgetSettingsResponse").append(')') }

  public override fun fromJson(reader: JsonReader): IFrameWidgetSettingsResponse {
    reader.beginObject()
    var hideMobile: Boolean? = null
    var url: String? = null
    var height: Int? = null
    var scrolling: Boolean? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip.
          reader.skipName()
          reader.skipValue()
        }
        // The value is assigned whatever it is, so an explicit null and a missing key give the
        // same result.
        0 -> hideMobile = nullableBooleanAdapter.fromJson(reader)
        1 -> url = nullableStringAdapter.fromJson(reader)
        2 -> height = nullableIntAdapter.fromJson(reader)
        3 -> scrolling = nullableBooleanAdapter.fromJson(reader)
        else -> {
        }
      }
    }
    reader.endObject()
    // No defaults are applied here: any field that was not read keeps its initial null.
    return IFrameWidgetSettingsResponse(
        _hideMobile = hideMobile,
        url = url,
        height = height,
        scrolling = scrolling
    )
  }

  public override fun toJson(writer: JsonWriter, value_: IFrameWidgetSettingsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("_hideMobile")
    nullableBooleanAdapter.toJson(writer, value_._hideMobile)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.name("height")
    nullableIntAdapter.toJson(writer, value_.height)
    writer.name("scrolling")
    nullableBooleanAdapter.toJson(writer, value_.scrolling)
    writer.endObject()
  }
}
