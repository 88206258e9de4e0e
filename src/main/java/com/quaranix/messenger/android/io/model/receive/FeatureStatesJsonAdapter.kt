/*
 * Converts FeatureStates to and from JSON with Moshi for the license and analytics keys. fromJson
 * matches each key by its position in options and reads both values through one shared nullable
 * Boolean adapter, skipping other keys. A missing key or a JSON null leaves that flag null. toJson
 * writes both keys every time, including explicit nulls.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FeatureStatesJsonAdapter(moshi: Moshi) : JsonAdapter<FeatureStates>() {
  private val options: JsonReader.Options = JsonReader.Options.of("license", "analytics")

  /**
   * The boxed Boolean class lets the adapter return null, and the same adapter serves both fields.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "license")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("FeatureStates").append(')')
  }

  override fun fromJson(reader: JsonReader): FeatureStates {
    var license: Boolean? = null
    var analytics: Boolean? = null
    reader.beginObject()
    loop@ while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> license = nullableBooleanAdapter.fromJson(reader)
        1 -> analytics = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FeatureStates(
        license = license,
        analytics = analytics
    )
  }

  override fun toJson(writer: JsonWriter, value_: FeatureStates?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("license")
    nullableBooleanAdapter.toJson(writer, value_.license)
    writer.name("analytics")
    nullableBooleanAdapter.toJson(writer, value_.analytics)
    writer.endObject()
  }
}
