/*
 * Converts WidgetSettings.VideoWidgetSettings to and from JSON with Moshi. hideMobile may be
 * omitted so that the class's own default applies, and url, title and description accept null.
 * fromJson records in a bit mask whether hideMobile was read. It then either calls the constructor
 * directly or, when hideMobile was absent, calls the defaults-aware constructor through
 * reflection, caching that Constructor in constructorRef. toJson writes all four keys.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonHelpers
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class WidgetSettings_VideoWidgetSettingsJsonAdapter(moshi: Moshi) :
    JsonAdapter<WidgetSettings.VideoWidgetSettings>() {
  @Volatile
  private var constructorRef: Constructor<WidgetSettings.VideoWidgetSettings>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("hideMobile", "url",
      "title", "description")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "hideMobile")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "url")

  override fun fromJson(reader: JsonReader): WidgetSettings.VideoWidgetSettings {
    // This false is only a placeholder. When hideMobile is absent its mask bit stays set, and the
    // constructor uses the declared default instead.
    var hideMobile = false
    var url: String? = null
    var title: String? = null
    var description: String? = null
    // mask0 starts with every bit set. Bit 0 stands for hideMobile and is cleared once that key
    // has been read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          hideMobile = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("hideMobile",
              "hideMobile", reader)
          // Clearing bit 0 turns -1 into 0xfffffffe, which is the exact value compared after
          // endObject.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // An explicit null and an absent key both leave url null. No mask bit is tracked for
          // url, title or description.
          url = nullableStringAdapter.fromJson(reader)
        }
        2 -> {
          title = nullableStringAdapter.fromJson(reader)
        }
        3 -> {
          description = nullableStringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"url":"a"} leaves mask0 at -1, so the reflective branch runs and hideMobile
    // takes its declared default. {"hideMobile":true} gives 0xfffffffe and the direct call.
    return if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      WidgetSettings.VideoWidgetSettings(hideMobile = hideMobile, url = url,
          title = title, description = description)
    } else {
      val localConstructor: Constructor<WidgetSettings.VideoWidgetSettings> =
          this.constructorRef ?:
              WidgetSettings.VideoWidgetSettings::class.java.getDeclaredConstructor(Boolean::class.java,
              String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
              JsonHelpers.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
          }
      // Reflection instantiation with mask, applying default for Kotlin parameters
      localConstructor.newInstance(hideMobile, url, title, description, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: WidgetSettings.VideoWidgetSettings?) = Unit.apply {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("hideMobile")
    booleanAdapter.toJson(writer, value_.hideMobile)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.endObject()
  }

  override fun toString(): String =
      buildString(56) {
        append("GeneratedJsonAdapter(").append("WidgetSettings.VideoWidgetSettings")
        append(')')
      }
}
