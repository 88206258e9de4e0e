/*
 * Moshi adapter for SsoSettingsResponse's single field, supportedClientTypes. That field is a JSON
 * array of strings and must be present and non-null. Unknown keys are skipped, and the whole
 * object is consumed before the response is built.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

public class SsoSettingsResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SsoSettingsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("supportedClientTypes")

  /**
   * Built from a parameterized List<String> type so that Moshi supplies a collection adapter. An
   * empty array yields an empty list and passes the required checks.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "supportedClientTypes")

  public override fun fromJson(reader: JsonReader): SsoSettingsResponse {
    var supportedClientTypes: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> supportedClientTypes = listOfStringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("supportedClientTypes", "supportedClientTypes", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing key throws here, so {} produces a missing-property error rather than an empty
    // list.
    return SsoSettingsResponse(
      supportedClientTypes = supportedClientTypes ?: throw
          Util.missingProperty("supportedClientTypes", "supportedClientTypes", reader),
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SsoSettingsResponse?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("supportedClientTypes")
    listOfStringAdapter.toJson(writer, value_.supportedClientTypes)
    writer.endObject()
  }

  /**
   * 41 = a 21-character prefix + 19 for the class name + 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("SsoSettingsResponse").append(')') }
}
