/*
 * Converts WidgetSettings.RTEWidgetSettings to and from JSON with Moshi. fromJson reads the four
 * keys into locals and uses the bit mask mask0 to record which of the two defaulted parameters
 * appeared. If both appeared, it calls the constructor directly. Otherwise it calls the Kotlin
 * synthetic defaults constructor by reflection and caches that constructor in constructorRef.
 * toJson always writes all four keys.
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

class WidgetSettings_RTEWidgetSettingsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WidgetSettings.RTEWidgetSettings>() {
  private val options: JsonReader.Options = JsonReader.Options.of("hideMobile", "htmlContent",
      "contentTranslation", "isTranslationDisplayed")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "hideMobile")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "htmlContent")

  @Volatile
  private var constructorRef: Constructor<WidgetSettings.RTEWidgetSettings>? = null

  /**
   * The capacity of 54 is 21 for the prefix, plus 32 for the type name, plus 1 for ')'.
   */
  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("WidgetSettings.RTEWidgetSettings").append(')') }

  override fun fromJson(reader: JsonReader): WidgetSettings.RTEWidgetSettings {
    var hideMobile: Boolean? = null
    var htmlContent: String? = null
    var contentTranslation: String? = null
    // This false is only a placeholder. When the key is absent, its bit stays set and the
    // reflective branch lets the constructor use the class's default instead.
    var isTranslationDisplayed: Boolean? = false
    // All 32 bits start set, and a set bit means the parameter was not read. Only bits 2 and 3,
    // for contentTranslation and isTranslationDisplayed, are ever cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> hideMobile = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("hideMobile",
            "hideMobile", reader)
        1 -> htmlContent = nullableStringAdapter.fromJson(reader)
        2 -> {
          contentTranslation = nullableStringAdapter.fromJson(reader)
          // Clears bit 2 (value 4): -1 and 0xfffffffb gives 0xfffffffb. The bit is cleared even
          // for a JSON null, so an explicit null is kept rather than replaced by the default.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          isTranslationDisplayed = booleanAdapter.fromJson(reader) ?:
              throw unexpectedNull("isTranslationDisplayed", "isTranslationDisplayed", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff3 is -1 with bits 2 and 3 cleared, so this branch runs only when both defaulted
    // keys appeared. For example, if only contentTranslation was present, mask0 is 0xfffffffb and
    // the reflective branch runs.
    if (mask0 == 0xfffffff3.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return WidgetSettings.RTEWidgetSettings(
          hideMobile = hideMobile ?: throw missingProperty("hideMobile", "hideMobile", reader),
          htmlContent = htmlContent,
          contentTranslation = contentTranslation,
          isTranslationDisplayed = isTranslationDisplayed!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          WidgetSettings.RTEWidgetSettings::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
          String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, JsonHelpers.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // hideMobile is still required, so its absence throws before the reflective call. The set
      // bits in mask0 tell the synthetic constructor which parameters take their defaults, and the
      // final null fills its marker parameter.
      return localConstructor.newInstance(hideMobile ?: throw missingProperty("hideMobile",
          "hideMobile", reader), htmlContent, contentTranslation, isTranslationDisplayed, mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: WidgetSettings.RTEWidgetSettings?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("hideMobile")
    booleanAdapter.toJson(writer, value_.hideMobile)
    writer.name("htmlContent")
    nullableStringAdapter.toJson(writer, value_.htmlContent)
    writer.name("contentTranslation")
    nullableStringAdapter.toJson(writer, value_.contentTranslation)
    writer.name("isTranslationDisplayed")
    booleanAdapter.toJson(writer, value_.isTranslationDisplayed)
    writer.endObject()
  }
}
