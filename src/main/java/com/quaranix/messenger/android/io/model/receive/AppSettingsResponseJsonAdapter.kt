/*
 * Reads and writes an app's settings: four optional fields covering whether authors are shown, two
 * type strings, and the list of translated content languages. All four locals start as null and
 * every adapter used is nullable. A missing or null field therefore never throws; only malformed
 * JSON or a value of the wrong kind fails, inside the underlying adapters. Unknown names are
 * skipped, and toJson writes the four fields in a fixed order.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Other fields keep their defaults when absent.
 */
public class AppSettingsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AppSettingsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("showAuthors", "authorType", "publisherType", "translatedContent")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "showAuthors")

  /**
   * Shared by authorType and publisherType.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "authorType")

  /**
   * A JSON null and an absent field both give a null list, while [] gives an empty one, so null
   * and empty stay distinct after parsing.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(com.squareup.moshi.Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "translatedContent")

  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("AppSettingsResponse").append(')') }

  public override fun fromJson(reader: JsonReader): AppSettingsResponse {
    var showAuthors: Boolean? = null
    var authorType: String? = null
    var publisherType: String? = null
    var translatedContent: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> showAuthors = nullableBooleanAdapter.fromJson(reader)
        1 -> authorType = nullableStringAdapter.fromJson(reader)
        2 -> publisherType = nullableStringAdapter.fromJson(reader)
        // If translatedContent appears more than once, the last occurrence replaces the earlier
        // ones.
        3 -> translatedContent = nullableListOfStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AppSettingsResponse(
        showAuthors = showAuthors,
        authorType = authorType,
        publisherType = publisherType,
        translatedContent = translatedContent
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AppSettingsResponse?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("showAuthors")
    nullableBooleanAdapter.toJson(writer, value_.showAuthors)
    writer.name("authorType")
    nullableStringAdapter.toJson(writer, value_.authorType)
    writer.name("publisherType")
    nullableStringAdapter.toJson(writer, value_.publisherType)
    writer.name("translatedContent")
    nullableListOfStringAdapter.toJson(writer, value_.translatedContent)
    writer.endObject()
  }
}
