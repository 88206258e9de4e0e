/*
 * Converts WidgetSettings.UserProfileWidgetSettings to and from a JSON object with Moshi, and all
 * three properties must be present and non-null. fromJson matches each key against options and
 * reads the value with the shared boolean or string adapter. It skips unknown keys and only builds
 * the object once the whole JSON object has been consumed. toJson writes the same three keys in a
 * fixed order.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class WidgetSettings_UserProfileWidgetSettingsJsonAdapter(moshi: Moshi) :
    JsonAdapter<WidgetSettings.UserProfileWidgetSettings>() {
  /**
   * The order of these names sets the indexes that selectName returns, and the when branches in
   * fromJson depend on those indexes. Reordering the names means renumbering the branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("hideMobile",
      "selectedUser", "showInfo")

  /**
   * This one boolean adapter serves both hideMobile and showInfo.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "hideMobile")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "selectedUser")

  override fun fromJson(reader: JsonReader): WidgetSettings.UserProfileWidgetSettings {
    var hideMobile: Boolean? = null
    var selectedUser: String? = null
    var showInfo: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the value read earlier. An explicit JSON null for any of the
      // three keys fails at once with unexpectedNull.
      when (reader.selectName(options)) {
        0 ->
            hideMobile = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("hideMobile",
                "hideMobile", reader)
        1 ->
            selectedUser = stringAdapter.fromJson(reader) ?: throw unexpectedNull("selectedUser",
                "selectedUser", reader)
        2 ->
            showInfo = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("showInfo",
                "showInfo", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absence is only detected here, after endObject. For example,
    // {"hideMobile":true,"showInfo":false} reaches this point with selectedUser still null, so
    // missingProperty is thrown for it.
    return WidgetSettings.UserProfileWidgetSettings(
      hideMobile = hideMobile ?: throw missingProperty("hideMobile", "hideMobile", reader),
      selectedUser = selectedUser ?: throw missingProperty("selectedUser", "selectedUser",
          reader),
      showInfo = showInfo ?: throw missingProperty("showInfo", "showInfo", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: WidgetSettings.UserProfileWidgetSettings?) =
      Unit.apply {
        // A null value is rejected rather than written as JSON null.
        if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("hideMobile")
        booleanAdapter.toJson(writer, value_.hideMobile)
        writer.name("selectedUser")
        stringAdapter.toJson(writer, value_.selectedUser)
        writer.name("showInfo")
        booleanAdapter.toJson(writer, value_.showInfo)
        writer.endObject()
      }

  override fun toString(): String =
      buildString(62) {
        append("GeneratedJsonAdapter(").append("WidgetSettings.UserProfileWidgetSettings")
        append(')')
      }
}
