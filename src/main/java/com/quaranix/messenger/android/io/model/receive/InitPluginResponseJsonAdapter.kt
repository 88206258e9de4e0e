/*
 * Reads and writes InitPluginResponse as a JSON object whose only recognised key is token. That
 * key must be present and hold a non-null string, and any other keys are skipped.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

@Suppress("DEPRECATION", "UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
    "RedundantVisibilityModifier", "LocalVariableName",
    "RedundantSetterParamType", "PropertyName")
public class InitPluginResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<InitPluginResponse>() {
  /**
   * With only one name here, selectName returns 0 for token and -1 for anything else.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("token")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "token")

  /**
   * 40 is the exact length of GeneratedJsonAdapter(InitPluginResponse): 21 + 18 + 1.
   */
  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("InitPluginResponse").append(')') }

  public override fun fromJson(reader: JsonReader): InitPluginResponse {
    var token: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null fails here; if token appears twice, the last value wins.
        0 -> token = stringAdapter.fromJson(reader) ?: throw unexpectedNull("token", "token", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object without token, such as {}, throws missingProperty here, after the whole object has
    // been consumed.
    return InitPluginResponse(
        token = token ?: throw missingProperty("token", "token", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: InitPluginResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("token")
    stringAdapter.toJson(writer, value_.token)
    writer.endObject()
  }
}
