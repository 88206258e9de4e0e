/*
 * Maps MediaWidgetSettings to and from JSON with Moshi. All three properties are required and none
 * may be null. fromJson reads names in any order and skips unknown ones. It rejects an explicit
 * null as soon as it is read, and a missing property only after endObject. With no defaults to
 * fill, fromJson calls the constructor directly and needs no reflective constructor or bit mask.
 * toJson writes hideMobile, album and media in that order.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.quaranix.messenger.android.io.model.receive.WidgetMediaAlbumResponse
import com.quaranix.messenger.android.io.model.receive.WidgetMediaFileResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonHelpers
import com.squareup.moshi.Types

public class WidgetSettings_MediaWidgetSettingsJsonAdapter(moshi: Moshi) :
    JsonAdapter<WidgetSettings.MediaWidgetSettings>() {
  private val options: JsonReader.Options = JsonReader.Options.of("hideMobile",
      "album",
      "media")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "hideMobile")

  private val widgetMediaAlbumResponseAdapter: JsonAdapter<WidgetMediaAlbumResponse> =
      moshi.adapter(WidgetMediaAlbumResponse::class.java, emptySet(), "album")

  /**
   * Types.newParameterizedType builds the List<WidgetMediaFileResponse> type. Moshi then returns a
   * list adapter that hands each element to the WidgetMediaFileResponse adapter.
   */
  private val listOfWidgetMediaFileResponseAdapter:
      JsonAdapter<List<WidgetMediaFileResponse>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      WidgetMediaFileResponse::class.java), emptySet(), "media")

  public override fun fromJson(reader: JsonReader): WidgetSettings.MediaWidgetSettings {
    // A null local means the property has not been seen yet. If a name is repeated, the last value
    // wins.
    var hideMobile: Boolean? = null
    var album: WidgetMediaAlbumResponse? = null
    var media: List<WidgetMediaFileResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> hideMobile = booleanAdapter.fromJson(reader) ?: throw JsonHelpers.unexpectedNull("hideMobile",
            "hideMobile", reader)
        1 -> album = widgetMediaAlbumResponseAdapter.fromJson(reader) ?: throw JsonHelpers.unexpectedNull("album",
            "album", reader)
        2 -> media = listOfWidgetMediaFileResponseAdapter.fromJson(reader) ?:
            throw JsonHelpers.unexpectedNull("media", "media", reader)
      }
    }
    reader.endObject()
    // The missing-property checks run in argument order. An object lacking both album and media
    // therefore reports album.
    return WidgetSettings.MediaWidgetSettings(
        hideMobile = hideMobile ?: throw JsonHelpers.missingProperty("hideMobile", "hideMobile", reader),
        album = album ?: throw JsonHelpers.missingProperty("album", "album", reader),
        media = media ?: throw JsonHelpers.missingProperty("media", "media", reader))
  }

  /**
   * A null value throws here, so callers wrap the adapter with nullSafe() to accept null. Output
   * order matches options.
   */
  public override fun toJson(writer: JsonWriter, value_: WidgetSettings.MediaWidgetSettings?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("hideMobile")
    booleanAdapter.toJson(writer, value_.hideMobile)
    writer.name("album")
    widgetMediaAlbumResponseAdapter.toJson(writer, value_.album)
    writer.name("media")
    listOfWidgetMediaFileResponseAdapter.toJson(writer, value_.media)
    writer.endObject()
  }

  /**
   * 56 = 21 for the prefix + 34 for the type name + 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("WidgetSettings.MediaWidgetSettings").append(')') }
}
