/*
 * Converts SingleFileWidgetSettingsResponse to and from JSON with Moshi. fromJson reads the object
 * once, matching each key against a fixed name table into locals, and builds the response only
 * after the object is closed. toJson writes all eight properties in a fixed order. The five hide
 * flags and the title may be absent or null, but _fileId and _senderId are required.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

public class SingleFileWidgetSettingsResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SingleFileWidgetSettingsResponse>() {
  /**
   * The position of each name is the index selectName returns, so the when branches in fromJson
   * depend on this order; inserting a name shifts every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("_hideMobile", "_hideDate",
      "_hideSender", "_hidePreview", "_hideDownload", "_fileId", "_senderId", "title")

  /**
   * Boxed Boolean, so a missing or JSON-null flag stays null instead of becoming false.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "_hideMobile")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "_fileId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  public override fun fromJson(reader: JsonReader): SingleFileWidgetSettingsResponse {
    var _hideMobile: Boolean? = null
    var _hideDate: Boolean? = null
    var _hideSender: Boolean? = null
    var _hidePreview: Boolean? = null
    var _hideDownload: Boolean? = null
    var _fileId: String? = null
    var _senderId: String? = null
    var title: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> _hideMobile = nullableBooleanAdapter.fromJson(reader)
        1 -> _hideDate = nullableBooleanAdapter.fromJson(reader)
        2 -> _hideSender = nullableBooleanAdapter.fromJson(reader)
        3 -> _hidePreview = nullableBooleanAdapter.fromJson(reader)
        4 -> _hideDownload = nullableBooleanAdapter.fromJson(reader)
        // An explicit JSON null fails here, during the loop; a key that never appears fails later
        // at construction. A repeated key overwrites the earlier value.
        5 -> _fileId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("_fileId",
            "_fileId", reader)
        6 -> _senderId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("_senderId",
            "_senderId", reader)
        7 -> title = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required values are checked only after endObject, so {"_fileId":"a"} is read in full and
    // then throws a missing-property error for _senderId.
    return SingleFileWidgetSettingsResponse(
      _hideMobile = _hideMobile,
      _hideDate = _hideDate,
      _hideSender = _hideSender,
      _hidePreview = _hidePreview,
      _hideDownload = _hideDownload,
      _fileId = _fileId ?: throw Util.missingProperty("_fileId", "_fileId", reader),
      _senderId = _senderId ?: throw Util.missingProperty("_senderId", "_senderId", reader),
      title = title,
    )
  }

  /**
   * Null properties go to the nullable adapters, so whether a null field appears in the output
   * follows the writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value_: SingleFileWidgetSettingsResponse?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("_hideMobile")
    nullableBooleanAdapter.toJson(writer, value_._hideMobile)
    writer.name("_hideDate")
    nullableBooleanAdapter.toJson(writer, value_._hideDate)
    writer.name("_hideSender")
    nullableBooleanAdapter.toJson(writer, value_._hideSender)
    writer.name("_hidePreview")
    nullableBooleanAdapter.toJson(writer, value_._hidePreview)
    writer.name("_hideDownload")
    nullableBooleanAdapter.toJson(writer, value_._hideDownload)
    writer.name("_fileId")
    stringAdapter.toJson(writer, value_._fileId)
    writer.name("_senderId")
    stringAdapter.toJson(writer, value_._senderId)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.endObject()
  }

  /**
   * 54 is the exact result length: a 21-character prefix, a 32-character class name and the
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("SingleFileWidgetSettingsResponse").append(')') }
}
