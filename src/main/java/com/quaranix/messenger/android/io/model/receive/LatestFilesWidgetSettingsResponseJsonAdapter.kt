/*
 * Converts LatestFilesWidgetSettingsResponse to and from JSON. Reading fills local variables by
 * key and ignores unknown keys. The only required field is _fileCount, which must be present and
 * non-null, while _hideMobile, _app and _title stay null when absent. Writing emits all four keys
 * in the same order.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class LatestFilesWidgetSettingsResponseJsonAdapter(moshi: Moshi) :
  JsonAdapter<LatestFilesWidgetSettingsResponse>() {

  private val options: JsonReader.Options = JsonReader.Options.of("_hideMobile",
      "_app",
      "_fileCount",
      "_title")

  /**
   * Uses the boxed Boolean type so that a JSON null decodes to null instead of failing.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "_hideMobile")

  private val nullableWidgetAppResponseAdapter: JsonAdapter<WidgetAppResponse?> =
      moshi.adapter(WidgetAppResponse::class.java, emptySet(), "_app")

  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.java, emptySet(), "_fileCount")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "_title")

  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("LatestFilesWidgetSettingsResponse")
      append(')') }

  override fun fromJson(reader: JsonReader): LatestFilesWidgetSettingsResponse {
    var _hideMobile: Boolean? = null
    var _app: WidgetAppResponse? = null
    // Stays null until a _fileCount key is read, which is how a missing count is detected after
    // the loop.
    var _fileCount: Int? = null
    var _title: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // There is no null check here, unlike for _fileCount, so a null flag and an absent flag
          // both end up as null.
          _hideMobile = nullableBooleanAdapter.fromJson(reader)
        }
        1 -> {
          _app = nullableWidgetAppResponseAdapter.fromJson(reader)
        }
        2 -> {
          _fileCount = intAdapter.fromJson(reader) ?: throw unexpectedNull("_fileCount",
              "_fileCount",
              reader)
        }
        3 -> {
          _title = nullableStringAdapter.fromJson(reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"_fileCount":5,"_title":"Files"} yields count 5, title Files and null for the
    // rest, while {"_title":"Files"} throws because _fileCount never appeared.
    return LatestFilesWidgetSettingsResponse(
        _hideMobile = _hideMobile,
        _app = _app,
        _fileCount = _fileCount ?: throw missingProperty("_fileCount", "_fileCount", reader),
        _title = _title
    )
  }

  override fun toJson(writer: JsonWriter, value_: LatestFilesWidgetSettingsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("_hideMobile")
    // Null fields are passed to the writer, which keeps or drops them according to its
    // serializeNulls setting.
    nullableBooleanAdapter.toJson(writer, value_._hideMobile)
    writer.name("_app")
    nullableWidgetAppResponseAdapter.toJson(writer, value_._app)
    writer.name("_fileCount")
    intAdapter.toJson(writer, value_._fileCount)
    writer.name("_title")
    nullableStringAdapter.toJson(writer, value_._title)
    writer.endObject()
  }
}
