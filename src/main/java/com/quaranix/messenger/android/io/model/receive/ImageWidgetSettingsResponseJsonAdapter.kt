/*
 * Converts ImageWidgetSettingsResponse to and from a JSON object with the keys _hideMobile, _url,
 * _image and _linkTarget. Unlike the adapter that nests it, this one treats every field as
 * optional. An absent key and an explicit null both leave the property null, and no check runs
 * after the loop. The nested _image object is handed to the WidgetImageResponse adapter taken from
 * the supplied Moshi.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("DEPRECATION", "UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
    "RedundantVisibilityModifier", "LocalVariableName",
    "RedundantSetterParamType", "PropertyName")
public class ImageWidgetSettingsResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ImageWidgetSettingsResponse>() {
  /**
   * The indexes 0 to 3 that selectName returns map to these names in this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("_hideMobile", "_url", "_image",
      "_linkTarget")

  /**
   * The boxed Boolean type makes a JSON null read as null, and this one adapter serves both
   * _hideMobile and _linkTarget.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "_hideMobile")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "_url")

  private val nullableWidgetImageResponseAdapter: JsonAdapter<WidgetImageResponse?> =
      moshi.adapter(WidgetImageResponse::class.java, emptySet(), "_image")

  /**
   * 49 is the exact length of the resulting text: 21 + 27 + 1.
   */
  public override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("ImageWidgetSettingsResponse").append(')') }

  public override fun fromJson(reader: JsonReader): ImageWidgetSettingsResponse {
    var _hideMobile: Boolean? = null
    var _url: String? = null
    var _image: WidgetImageResponse? = null
    var _linkTarget: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> _hideMobile = nullableBooleanAdapter.fromJson(reader)
        1 -> _url = nullableStringAdapter.fromJson(reader)
        2 -> _image = nullableWidgetImageResponseAdapter.fromJson(reader)
        3 -> _linkTarget = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys and their values, however deeply nested, are dropped without error.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Whatever was read, null included, passes straight through, so an empty object {} yields all
    // four properties null.
    return ImageWidgetSettingsResponse(
        _hideMobile = _hideMobile,
        _url = _url,
        _image = _image,
        _linkTarget = _linkTarget
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ImageWidgetSettingsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written even when its value is null; whether that null appears in the output
    // depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("_hideMobile")
    nullableBooleanAdapter.toJson(writer, value_._hideMobile)
    writer.name("_url")
    nullableStringAdapter.toJson(writer, value_._url)
    writer.name("_image")
    nullableWidgetImageResponseAdapter.toJson(writer, value_._image)
    writer.name("_linkTarget")
    nullableBooleanAdapter.toJson(writer, value_._linkTarget)
    writer.endObject()
  }
}
