/*
 * Reads and writes UserLanguageRequest as a JSON object whose only key, language, must hold a
 * non-null string. Other keys are skipped on read, and toJson writes just that one key.
 */
package com.quaranix.messenger.android.io.model.send

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserLanguageRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserLanguageRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("language")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "language")

  override fun fromJson(reader: JsonReader): UserLanguageRequest {
    var language: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null language fails here with unexpectedNull, before the object is built.
        0 -> language = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("language",
            "language", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent language key leaves the local variable null, so missingProperty is thrown instead
    // of building the object.
    return UserLanguageRequest(
        language = language ?: throw Util.missingProperty("language", "language", reader)
    )
  }

  /**
   * Null values are rejected; callers wrap this adapter with nullSafe() for nullable writes.
   */
  override fun toJson(writer: JsonWriter, value_: UserLanguageRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("language")
    stringAdapter.toJson(writer, value_.language)
    writer.endObject()
  }

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("UserLanguageRequest").append(')') }
}
