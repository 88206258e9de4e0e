/*
 * Converts LatestFilesWidgetSettings to and from a JSON object with Moshi. fromJson reads the
 * object once, matches each name against options and passes its value to the adapter for that
 * property's type, then builds the instance after endObject. When hideMobile is absent, fromJson
 * uses the class's default-argument constructor instead. It finds that constructor by reflection
 * once and keeps it in constructorRef. toJson writes the four properties in a fixed order through
 * the same adapters.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.quaranix.messenger.android.io.model.receive.WidgetAppResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util as JsonHelpers

public class WidgetSettings_LatestFilesWidgetSettingsJsonAdapter(moshi: Moshi) :
    JsonAdapter<WidgetSettings.LatestFilesWidgetSettings>() {
  @Volatile
  private var constructorRef: Constructor<WidgetSettings.LatestFilesWidgetSettings>? = null

  /**
   * selectName returns a name's position in this list, so 0 to 3 select the matching when branches
   * in fromJson, and -1 means an unknown name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("hideMobile",
      "app",
      "filesCount",
      "title")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "hideMobile")

  private val nullableWidgetAppResponseAdapter: JsonAdapter<WidgetAppResponse?> =
      moshi.adapter(WidgetAppResponse::class.java, emptySet(), "app")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "filesCount")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  /**
   * If a name appears twice, the later value overwrites the earlier one. filesCount is required:
   * an explicit null throws unexpectedNull while reading, and an absent value throws
   * missingProperty after endObject.
   */
  public override fun fromJson(reader: JsonReader): WidgetSettings.LatestFilesWidgetSettings {
    var hideMobile: Boolean? = false
    var app: WidgetAppResponse? = null
    var filesCount: Int? = null
    var title: String? = null
    // Bit 0 is cleared once hideMobile has been read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          hideMobile = booleanAdapter.fromJson(reader) ?: throw JsonHelpers.unexpectedNull("hideMobile",
              "hideMobile", reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> app = nullableWidgetAppResponseAdapter.fromJson(reader)
        2 -> filesCount = intAdapter.fromJson(reader) ?: throw JsonHelpers.unexpectedNull("filesCount",
            "filesCount", reader)
        3 -> title = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // Only bit 0 is ever cleared, so mask0 is either -1 (all bits set) or -2 (0xFFFFFFFE). A value
    // of -2 means hideMobile came from the JSON, so the plain constructor can be used.
    if (mask0 == -2) {
      return WidgetSettings.LatestFilesWidgetSettings(
          hideMobile = hideMobile as Boolean,
          app = app,
          filesCount = filesCount ?: throw JsonHelpers.missingProperty("filesCount", "filesCount", reader),
          title = title)
    }
    // hideMobile was absent: the synthetic constructor fills in its default value.
    val localConstructor: Constructor<WidgetSettings.LatestFilesWidgetSettings> =
        this.constructorRef ?: WidgetSettings.LatestFilesWidgetSettings::class.java.getDeclaredConstructor(
            Boolean::class.javaPrimitiveType, WidgetAppResponse::class.java, Int::class.javaPrimitiveType,
            String::class.java, Int::class.javaPrimitiveType, JsonHelpers.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
    // The last two arguments are mask0, whose set bit 0 tells the constructor to ignore the
    // hideMobile passed in, and null for the marker parameter.
    return localConstructor.newInstance(
        hideMobile,
        app,
        filesCount ?: throw JsonHelpers.missingProperty("filesCount", "filesCount", reader),
        title,
        mask0,
        null)
  }

  /**
   * A null value throws, so callers wrap the adapter with nullSafe() to accept null. Names are
   * written in options order.
   */
  public override fun toJson(writer: JsonWriter, value_: WidgetSettings.LatestFilesWidgetSettings?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("hideMobile")
    booleanAdapter.toJson(writer, value_.hideMobile)
    writer.name("app")
    nullableWidgetAppResponseAdapter.toJson(writer, value_.app)
    writer.name("filesCount")
    intAdapter.toJson(writer, value_.filesCount)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.endObject()
  }

  /**
   * The capacity of 62 is the exact length: 21 for the prefix, 40 for the type name and 1 for the
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(62) {
      append("GeneratedJsonAdapter(").append("WidgetSettings.LatestFilesWidgetSettings").append(')') }
}
