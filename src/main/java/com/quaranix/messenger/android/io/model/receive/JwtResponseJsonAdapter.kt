/*
 * Reads and writes JwtResponse as a JSON object with one optional key, token. Unlike the
 * InitPluginResponse adapter, this one treats neither an absent key nor a null value as an error,
 * and both give a null token.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("DEPRECATION", "UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
    "RedundantVisibilityModifier", "LocalVariableName",
    "RedundantSetterParamType", "PropertyName")
public class JwtResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<JwtResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("token")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "token")

  /**
   * 33 matches the length of GeneratedJsonAdapter(JwtResponse): 21 + 11 + 1.
   */
  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("JwtResponse").append(')') }

  public override fun fromJson(reader: JsonReader): JwtResponse {
    var token: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> token = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Other keys are discarded whole, so {} and {"other":1} both give a JwtResponse with a
          // null token.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return JwtResponse(
        token = token
    )
  }

  public override fun toJson(writer: JsonWriter, value_: JwtResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The token key is always written, and null is passed to the String adapter when there is no
    // token.
    writer.beginObject()
    writer.name("token")
    nullableStringAdapter.toJson(writer, value_.token)
    writer.endObject()
  }
}
