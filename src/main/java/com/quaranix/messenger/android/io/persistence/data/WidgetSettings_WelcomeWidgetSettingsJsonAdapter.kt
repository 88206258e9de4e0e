/*
 * Converts WidgetSettings.WelcomeWidgetSettings to and from JSON with Moshi. hideMobile may be
 * omitted to use the class default, welcomeText accepts null, and showCoverImage is required and
 * non-null. fromJson tracks whether hideMobile was read in mask0. It then builds the object either
 * directly or through a cached reflective constructor that applies defaults for unset mask bits.
 * Both branches enforce the presence of showCoverImage.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonHelpers
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class WidgetSettings_WelcomeWidgetSettingsJsonAdapter(moshi: Moshi) :
    JsonAdapter<WidgetSettings.WelcomeWidgetSettings>() {
  @Volatile
  private var constructorRef: Constructor<WidgetSettings.WelcomeWidgetSettings>? = null

  /**
   * The order of these names must match the indexes handled in the when block of fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("hideMobile", "welcomeText",
      "showCoverImage")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "hideMobile")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "welcomeText")

  override fun fromJson(reader: JsonReader): WidgetSettings.WelcomeWidgetSettings {
    var hideMobile = false
    var welcomeText: String? = null
    // This is nullable only so that absence can be detected. showCoverImage has no mask bit, so it
    // must be checked in both branches below.
    var showCoverImage: Boolean? = null
    // All bits start set. Bit 0 represents hideMobile and is the only bit ever cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          hideMobile = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("hideMobile",
              "hideMobile", reader)
          // After this line mask0 becomes 0xfffffffe, and only that value leads to the direct
          // constructor call.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // An explicit null for welcomeText is kept as null, unlike the boolean keys.
          welcomeText = nullableStringAdapter.fromJson(reader)
        }
        2 -> {
          // An explicit null fails here with unexpectedNull, while an absent key is reported later
          // by missingProperty.
          showCoverImage = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("showCoverImage",
              "showCoverImage", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"showCoverImage":true} leaves mask0 at -1, so the reflective branch runs and
    // hideMobile takes its default. {"hideMobile":false} gives 0xfffffffe, but showCoverImage is
    // still null, so missingProperty is thrown.
    return if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      WidgetSettings.WelcomeWidgetSettings(hideMobile = hideMobile, welcomeText = welcomeText,
          showCoverImage = showCoverImage ?: throw
          missingProperty("showCoverImage", "showCoverImage", reader))
    } else {
      // The parameter types must match the class's defaults-aware constructor exactly. Otherwise
      // getDeclaredConstructor throws NoSuchMethodException.
      val localConstructor: Constructor<WidgetSettings.WelcomeWidgetSettings> =
          this.constructorRef ?:
              WidgetSettings.WelcomeWidgetSettings::class.java.getDeclaredConstructor(Boolean::class.java,
              String::class.java, Boolean::class.java, Int::class.javaPrimitiveType,
              JsonHelpers.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
          }
      // Reflection instantiation with mask, applying default for Kotlin parameters
      localConstructor.newInstance(hideMobile, welcomeText, showCoverImage ?: throw
          missingProperty("showCoverImage", "showCoverImage", reader), mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: WidgetSettings.WelcomeWidgetSettings?) = Unit.apply {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("hideMobile")
    booleanAdapter.toJson(writer, value_.hideMobile)
    writer.name("welcomeText")
    nullableStringAdapter.toJson(writer, value_.welcomeText)
    writer.name("showCoverImage")
    booleanAdapter.toJson(writer, value_.showCoverImage)
    writer.endObject()
  }

  override fun toString(): String =
      buildString(58) {
        append("GeneratedJsonAdapter(").append("WidgetSettings.WelcomeWidgetSettings")
        append(')')
      }
}
