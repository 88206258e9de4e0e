/*
 * Reads and writes a sign-in provider as a JSON object with two required strings, slug and name.
 * fromJson collects both in locals, skips any other name, and builds AuthProvider after endObject.
 * toJson writes slug and then name.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

/** Moshi adapter for AuthProvider; slug and name must be present and non-null. */
public class AuthProviderJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AuthProvider>() {
  private val options: JsonReader.Options = JsonReader.Options.of("slug", "name")

  /**
   * A single non-null String adapter serves both slug and name.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "slug")

  public override fun fromJson(reader: JsonReader): AuthProvider {
    var slug: String? = null
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null slug or name throws here, at once. An absent one throws when the object is built,
        // and slug is checked before name, so {} reports slug as missing.
        0 -> slug = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("slug", "slug", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AuthProvider(
      slug = slug ?: throw Util.missingProperty("slug", "slug", reader),
      name = name ?: throw Util.missingProperty("name", "name", reader),
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AuthProvider?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("slug")
    stringAdapter.toJson(writer, value_.slug)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }

  /**
   * Returns the same text the other adapters assemble with a StringBuilder, here as a constant.
   */
  public override fun toString(): String = "GeneratedJsonAdapter(AuthProvider)"
}
