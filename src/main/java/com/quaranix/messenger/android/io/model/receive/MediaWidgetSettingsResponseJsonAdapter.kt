/*
 * Reads and writes MediaWidgetSettingsResponse as a JSON object with Moshi, using one adapter per
 * property type, each built at construction. Parsing matches names through the options table,
 * skips unknown ones and builds the object only after the closing brace. _hideMobile may be absent
 * or null, but album and _media must be present and non-null. Writing puts the three names out in
 * a fixed order, each value passed to its own adapter.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util as JsonHelpers
import com.squareup.moshi.Types

public class MediaWidgetSettingsResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<MediaWidgetSettingsResponse>() {
  /**
   * A name's position in this list is the index selectName returns, so _hideMobile is 0, album 1
   * and _media 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("_hideMobile", "album", "_media")

  /**
   * The boxed Boolean type lets a JSON null be read as Kotlin null instead of failing.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "_hideMobile")

  private val widgetMediaAlbumResponseAdapter: JsonAdapter<WidgetMediaAlbumResponse> =
      moshi.adapter(WidgetMediaAlbumResponse::class.java, emptySet(), "album")

  /**
   * Built from a parameterized List type, so each element is parsed as a WidgetMediaFileResponse.
   */
  private val listOfWidgetMediaFileResponseAdapter:
      JsonAdapter<List<WidgetMediaFileResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, WidgetMediaFileResponse::class.java),
      emptySet(), "_media")

  public override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("MediaWidgetSettingsResponse").append(')') } 

  public override fun fromJson(reader: JsonReader): MediaWidgetSettingsResponse {
    var _hideMobile: Boolean? = null
    var album: WidgetMediaAlbumResponse? = null
    var _media: List<WidgetMediaFileResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // With no null check here, an absent key and an explicit null both leave _hideMobile null.
        0 -> _hideMobile = nullableBooleanAdapter.fromJson(reader)
        1 -> album = widgetMediaAlbumResponseAdapter.fromJson(reader) ?:
            throw JsonHelpers.unexpectedNull("album", "album", reader)
        2 -> _media = listOfWidgetMediaFileResponseAdapter.fromJson(reader) ?:
            throw JsonHelpers.unexpectedNull("_media", "_media", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // _hideMobile needs no fallback, so only album and _media throw when missing.
    return MediaWidgetSettingsResponse(
        _hideMobile = _hideMobile,
        album = album ?: throw JsonHelpers.missingProperty("album", "album", reader),
        _media = _media ?: throw JsonHelpers.missingProperty("_media", "_media", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: MediaWidgetSettingsResponse?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("_hideMobile")
    nullableBooleanAdapter.toJson(writer, value_._hideMobile)
    writer.name("album")
    widgetMediaAlbumResponseAdapter.toJson(writer, value_.album)
    writer.name("_media")
    listOfWidgetMediaFileResponseAdapter.toJson(writer, value_._media)
    writer.endObject()
  }
}
