/*
 * Converts PostMessageResponse objects to and from JSON objects with the keys sub, iss, jti and
 * height. Each value is handled by an adapter obtained from the Moshi instance passed in. Reading
 * walks the object's names once and fails when sub is missing or null, while the other three
 * fields may be missing or null. Writing always emits all four keys in the same order, including
 * nulls.
 */
package com.quaranix.messenger.android.feature.widgets.viewholders

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util as JsonHelpers

class PostMessageResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PostMessageResponse>() {
  /**
   * Indices 0 to 3 of these options are matched by the when branches in fromJson, so this order
   * must stay in step with them.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("sub", "iss", "jti", "height")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "sub")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "iss")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "height")

  override fun fromJson(reader: JsonReader): PostMessageResponse? {
    reader.beginObject()
    var sub: String? = null
    var iss: String? = null
    var jti: String? = null
    var height: Double? = null
    while (reader.hasNext()) {
      // Unknown keys give -1 and are skipped together with their values; if a key repeats, its
      // last value wins.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          sub = stringAdapter.fromJson(reader)
          if (sub == null) {
            val _transformed = JsonHelpers.unexpectedNull("sub",
                "sub", reader)
            throw _transformed
          }
        }
        1 -> iss = nullableStringAdapter.fromJson(reader)
        2 -> jti = nullableStringAdapter.fromJson(reader)
        3 -> height = nullableDoubleAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // Catches sub never appearing, whereas the earlier check catches an explicit JSON null.
    if (sub == null) {
      val _transformed = JsonHelpers.missingProperty("sub",
          "sub", reader)
      throw _transformed
    }
    return PostMessageResponse(
        sub = sub,
        iss = iss,
        jti = jti,
        height = height
    )
  }

  override fun toJson(writer: JsonWriter, value: PostMessageResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sub")
    stringAdapter.toJson(writer, value.sub)
    writer.name("iss")
    nullableStringAdapter.toJson(writer, value.iss)
    writer.name("jti")
    nullableStringAdapter.toJson(writer, value.jti)
    writer.name("height")
    nullableDoubleAdapter.toJson(writer, value.height)
    writer.endObject()
  }

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("PostMessageResponse").append(')')
    }
}
