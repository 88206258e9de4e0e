/*
 * Converts WidgetSettings.RecommendedArticleWidgetSettings to and from JSON with Moshi. fromJson
 * reads six keys and requires articleCount, showTeaserText and showTeaserImage. Its mask0 records
 * only whether hideMobile appeared, because only that parameter is handled as defaulted. If
 * hideMobile is present, fromJson calls the constructor directly. Otherwise it looks up the
 * synthetic defaults constructor, caches it in constructorRef and invokes it by reflection. toJson
 * writes all six keys in a fixed order.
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

class WidgetSettings_RecommendedArticleWidgetSettingsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WidgetSettings.RecommendedArticleWidgetSettings>() {
  /**
   * The index order must match the when branches in fromJson: 0 is hideMobile, and so on through
   * 5, which is title.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("hideMobile", "articleCount",
      "showTeaserText", "showTeaserImage", "layout", "title")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "hideMobile")

  /**
   * articleCount uses this non-null Int adapter, so a JSON null for it is rejected with
   * unexpectedNull.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "articleCount")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "layout")

  @Volatile
  private var constructorRef:
      Constructor<WidgetSettings.RecommendedArticleWidgetSettings>? = null

  /**
   * The capacity of 69 is 21 for the prefix, plus 47 for the type name, plus 1 for ')'.
   */
  override fun toString(): String = buildString(69) {
      append("GeneratedJsonAdapter(").append("WidgetSettings.RecommendedArticleWidgetSettings").append(')') }

  override fun fromJson(reader: JsonReader): WidgetSettings.RecommendedArticleWidgetSettings {
    // This false is a placeholder, so neither hideMobile!! nor the primitive constructor parameter
    // ever receives null. When the key is missing, bit 0 stays set and the class's default
    // replaces the placeholder.
    var hideMobile: Boolean? = false
    var articleCount: Int? = null
    var showTeaserText: Boolean? = null
    var showTeaserImage: Boolean? = null
    var layout: String? = null
    var title: String? = null
    // Only the hideMobile branch ever clears a bit, and it clears only bit 0.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          hideMobile = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("hideMobile",
              "hideMobile", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        // The required keys articleCount, showTeaserText and showTeaserImage have no mask bit. A
        // JSON null throws here, and an absent key throws missingProperty after the loop in either
        // branch.
        1 -> articleCount = intAdapter.fromJson(reader) ?: throw unexpectedNull("articleCount",
            "articleCount", reader)
        2 -> showTeaserText = booleanAdapter.fromJson(reader) ?:
            throw unexpectedNull("showTeaserText", "showTeaserText", reader)
        3 -> showTeaserImage = booleanAdapter.fromJson(reader) ?:
            throw unexpectedNull("showTeaserImage", "showTeaserImage", reader)
        // layout and title stay null both when the key is absent and when it holds JSON null.
        4 -> layout = nullableStringAdapter.fromJson(reader)
        5 -> title = nullableStringAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffe is -1 with bit 0 cleared, meaning hideMobile was read. For example,
    // {"articleCount":3,"showTeaserText":true,"showTeaserImage":false} leaves mask0 at -1 and
    // takes the reflective branch.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return WidgetSettings.RecommendedArticleWidgetSettings(
          hideMobile = hideMobile!!,
          articleCount = articleCount ?: throw missingProperty("articleCount", "articleCount",
              reader),
          showTeaserText = showTeaserText ?: throw missingProperty("showTeaserText",
              "showTeaserText", reader),
          showTeaserImage = showTeaserImage ?: throw missingProperty("showTeaserImage",
              "showTeaserImage", reader),
          layout = layout,
          title = title
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          WidgetSettings.RecommendedArticleWidgetSettings::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, JsonHelpers.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // The set bits in mask0 ask the synthetic constructor to use the default for each parameter
      // where the class declares one. The required values are still checked before the call, and
      // the final null fills the marker parameter.
      return localConstructor.newInstance(
          hideMobile,
          articleCount ?: throw missingProperty("articleCount", "articleCount", reader),
          showTeaserText ?: throw missingProperty("showTeaserText", "showTeaserText", reader),
          showTeaserImage ?: throw missingProperty("showTeaserImage", "showTeaserImage", reader),
          layout,
          title,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: WidgetSettings.RecommendedArticleWidgetSettings?) {
    // Writing null throws, so callers must wrap the adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("hideMobile")
    booleanAdapter.toJson(writer, value_.hideMobile)
    writer.name("articleCount")
    intAdapter.toJson(writer, value_.articleCount)
    writer.name("showTeaserText")
    booleanAdapter.toJson(writer, value_.showTeaserText)
    writer.name("showTeaserImage")
    booleanAdapter.toJson(writer, value_.showTeaserImage)
    // layout and title are written even when they are null, and the nullable adapter receives that
    // null.
    writer.name("layout")
    nullableStringAdapter.toJson(writer, value_.layout)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.endObject()
  }
}
