/*
 * Reads and writes LatestWikiArticlesWidgetSettings as a JSON object through Moshi. fromJson
 * collects the five properties in any order and skips unknown names. Only hideMobile may not be
 * null, and every other property may be absent or null. If hideMobile was read, fromJson calls the
 * primary constructor directly. Otherwise it uses the reflective default-argument constructor
 * cached in constructorRef to supply that value. toJson emits all five names in options order.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util as JsonHelpers

public class WidgetSettings_LatestWikiArticlesWidgetSettingsJsonAdapter(moshi: Moshi) :
    JsonAdapter<WidgetSettings.LatestWikiArticlesWidgetSettings>() {
  @Volatile
  private var constructorRef: Constructor<WidgetSettings.LatestWikiArticlesWidgetSettings>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("hideMobile", "appId", "senderId",
      "title", "articleCount")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "hideMobile")

  /**
   * One adapter serves appId, senderId and title. The name passed here only labels the lookup in
   * Moshi's error messages.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "appId")

  /**
   * Int::class.javaObjectType requests the boxed Integer adapter, so a JSON null reads back as
   * null instead of failing as it would with a primitive int.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "articleCount")

  /**
   * No property here is required, unlike filesCount in the files settings. An empty object {}
   * therefore still produces an instance, with null for every nullable property.
   */
  public override fun fromJson(reader: JsonReader): WidgetSettings.LatestWikiArticlesWidgetSettings {
    var hideMobile: Boolean? = false
    var appId: String? = null
    var senderId: String? = null
    var title: String? = null
    var articleCount: Int? = null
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
        1 -> appId = nullableStringAdapter.fromJson(reader)
        2 -> senderId = nullableStringAdapter.fromJson(reader)
        3 -> title = nullableStringAdapter.fromJson(reader)
        4 -> articleCount = nullableIntAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // mask0 equals -2 exactly when hideMobile was present, because it starts at -1 and only bit 0
    // is ever cleared.
    if (mask0 == -2) {
      return WidgetSettings.LatestWikiArticlesWidgetSettings(
          hideMobile = hideMobile as Boolean,
          appId = appId,
          senderId = senderId,
          title = title,
          articleCount = articleCount)
    }
    // hideMobile was absent: the synthetic constructor fills in its default value.
    val localConstructor: Constructor<WidgetSettings.LatestWikiArticlesWidgetSettings> =
        this.constructorRef ?: WidgetSettings.LatestWikiArticlesWidgetSettings::class.java.getDeclaredConstructor(
            Boolean::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java,
            Int::class.javaObjectType, Int::class.javaPrimitiveType, JsonHelpers.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
    // The lookup's parameter types must match the default-argument constructor exactly. They are
    // the property types with a boxed Integer for articleCount, followed by a primitive int for
    // the mask and the marker class, which is passed as null.
    return localConstructor.newInstance(
        hideMobile,
        appId,
        senderId,
        title,
        articleCount,
        mask0,
        null)
  }

  public override fun toJson(writer: JsonWriter,
      value_: WidgetSettings.LatestWikiArticlesWidgetSettings?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("hideMobile")
    booleanAdapter.toJson(writer, value_.hideMobile)
    writer.name("appId")
    nullableStringAdapter.toJson(writer, value_.appId)
    writer.name("senderId")
    nullableStringAdapter.toJson(writer, value_.senderId)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("articleCount")
    nullableIntAdapter.toJson(writer, value_.articleCount)
    writer.endObject()
  }

  /**
   * 69 = 21 for the prefix + 47 for the type name + 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(69) {
      append("GeneratedJsonAdapter(").append("WidgetSettings.LatestWikiArticlesWidgetSettings").append(')') }
}
