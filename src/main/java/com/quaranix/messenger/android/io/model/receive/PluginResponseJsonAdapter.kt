/*
 * Converts a JSON object to and from PluginResponse with Moshi. fromJson reads the fields in any
 * order, matches each name against the options table, hands the value to an adapter for its type,
 * and stores it in a nullable local that is checked only after the object closes. toJson writes
 * the four fields in a fixed order. The adapters are looked up from the Moshi instance once, when
 * this object is built.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

public class PluginResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PluginResponse>() {
  /**
   * The index order here must match the when branches in fromJson: 0 is id, 1 is manifest, 2 is
   * enabled and 3 is restricted.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "manifest", "enabled",
      "restricted")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val manifestResponseAdapter: JsonAdapter<ManifestResponse> =
      moshi.adapter(ManifestResponse::class.java, emptySet(), "manifest")

  /**
   * One Boolean adapter serves both enabled and restricted.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "enabled")

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter").append('(').append("PluginResponse").append(')') }

  override fun fromJson(reader: JsonReader): PluginResponse {
    var id: String? = null
    var manifest: ManifestResponse? = null
    var enabled: Boolean? = null
    var restricted: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A known field given as JSON null throws at once, while a field that is absent is caught
      // later as missing.
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> manifest = manifestResponseAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("manifest", "manifest", reader)
        2 -> enabled = booleanAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("enabled", "enabled", reader)
        3 -> restricted = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("restricted",
            "restricted", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // An unknown key is consumed together with its whole value, nested objects included, so
          // parsing goes on with the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing fields are checked in declaration order, so an object lacking both id and enabled
    // reports id.
    return PluginResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        manifest = manifest ?: throw Util.missingProperty("manifest", "manifest", reader),
        enabled = enabled ?: throw Util.missingProperty("enabled", "enabled", reader),
        restricted = restricted ?: throw Util.missingProperty("restricted", "restricted", reader)
    )
  }

  /**
   * Writes every property, and rejects a null value itself instead of writing JSON null.
   */
  override fun toJson(writer: JsonWriter, value: PluginResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("manifest")
    manifestResponseAdapter.toJson(writer, value.manifest)
    writer.name("enabled")
    booleanAdapter.toJson(writer, value.enabled)
    writer.name("restricted")
    booleanAdapter.toJson(writer, value.restricted)
    writer.endObject()
  }
}
