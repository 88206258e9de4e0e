/*
 * Converts WidgetSettings.WikiArticleWidgetSettings to and from JSON with Moshi. hideMobile is
 * optional and falls back to the class default, and articleId is nullable. fromJson reads keys
 * into locals and marks in mask0 whether hideMobile appeared. When hideMobile appeared it calls
 * the constructor directly. Otherwise it calls a defaults-aware constructor found by reflection
 * and cached in constructorRef. toJson writes both keys in fixed order.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonHelpers
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class WidgetSettings_WikiArticleWidgetSettingsJsonAdapter(moshi: Moshi) :
    JsonAdapter<WidgetSettings.WikiArticleWidgetSettings>() {
  @Volatile
  private var constructorRef: Constructor<WidgetSettings.WikiArticleWidgetSettings>? = null

  /**
   * Index 0 is hideMobile and index 1 is articleId, matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("hideMobile", "articleId")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "hideMobile")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "articleId")

  override fun fromJson(reader: JsonReader): WidgetSettings.WikiArticleWidgetSettings {
    // This value is overridden by the class default whenever bit 0 of mask0 is still set.
    var hideMobile = false
    var articleId: String? = null
    // -1 means every bit is set, so every defaulted parameter is treated as absent. Only bit 0,
    // for hideMobile, is ever cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          hideMobile = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("hideMobile",
              "hideMobile", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // Both a missing key and an explicit null leave articleId null, and no error is raised.
          articleId = nullableStringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"articleId":"x"} keeps mask0 at -1 and takes the reflective branch with the
    // default hideMobile. {"hideMobile":false,"articleId":"x"} gives 0xfffffffe and the direct
    // call.
    return if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      WidgetSettings.WikiArticleWidgetSettings(hideMobile = hideMobile, articleId = articleId)
    } else {
      // The lookup signature is Boolean, String, the Int mask and the marker class. It must match
      // the defaults-aware constructor, or getDeclaredConstructor throws NoSuchMethodException.
      val localConstructor: Constructor<WidgetSettings.WikiArticleWidgetSettings> =
          this.constructorRef ?:
              WidgetSettings.WikiArticleWidgetSettings::class.java.getDeclaredConstructor(Boolean::class.java,
              String::class.java, Int::class.javaPrimitiveType, JsonHelpers.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
          }
      // Reflection instantiation with mask, applying default for Kotlin parameters
      localConstructor.newInstance(hideMobile, articleId, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: WidgetSettings.WikiArticleWidgetSettings?) =
      Unit.apply {
    // Null is rejected instead of being written.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("hideMobile")
    booleanAdapter.toJson(writer, value_.hideMobile)
    writer.name("articleId")
    nullableStringAdapter.toJson(writer, value_.articleId)
    writer.endObject()
  }

  override fun toString(): String =
      buildString(62) {
        append("GeneratedJsonAdapter(").append("WidgetSettings.WikiArticleWidgetSettings")
        append(')')
      }
}
