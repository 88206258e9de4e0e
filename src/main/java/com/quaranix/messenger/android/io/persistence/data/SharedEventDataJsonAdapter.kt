/*
 * Converts SharedEventData to and from a JSON object with Moshi. fromJson reads keys in any order
 * into local nullable variables, matching each name through the options table. Once the object
 * closes, it builds SharedEventData and fails if any required field was never seen. toJson writes
 * all eight names in a fixed order and includes null imageUrls and place values. The nested
 * adapters are resolved once from the Moshi passed to the constructor and reused on every call.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.quaranix.messenger.android.io.model.receive.ImageUrls
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class SharedEventDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SharedEventData>() {
  /**
   * Each name's index in this list is the selectName result that fromJson's when switches on.
   * Reordering the list without changing the branches would assign values to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "slug", "startDate",
      "endDate", "imageUrls", "fullDay", "place")

  /**
   * This one non-null String adapter reads and writes all five required string fields, not only
   * id.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * The nullable adapters let imageUrls and place accept a JSON null without throwing.
   */
  private val nullableImageUrlsAdapter: JsonAdapter<ImageUrls?> =
      moshi.adapter(ImageUrls::class.java, emptySet(), "imageUrls")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "fullDay")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "place")

  /**
   * The capacity 37 is the exact output length: 21 characters for "GeneratedJsonAdapter(", 15 for
   * "SharedEventData" and 1 for ")".
   */
  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("SharedEventData").append(')') }

  public override fun fromJson(reader: JsonReader): SharedEventData {
    var id: String? = null
    var name: String? = null
    var slug: String? = null
    var startDate: String? = null
    var endDate: String? = null
    var imageUrls: ImageUrls? = null
    var fullDay: Boolean? = null
    var place: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null in a required field throws here at once. A key that is absent is
        // caught only after the loop, by missingProperty.
        0 -> id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name", reader)
        2 -> slug = stringAdapter.fromJson(reader) ?: throw unexpectedNull("slug", "slug", reader)
        3 -> startDate = stringAdapter.fromJson(reader) ?: throw unexpectedNull("startDate",
            "startDate", reader)

        4 -> endDate = stringAdapter.fromJson(reader) ?: throw unexpectedNull("endDate", "endDate",
            reader)

        // imageUrls and place end up null both when their keys are missing and when their values
        // are null.
        5 -> imageUrls = nullableImageUrlsAdapter.fromJson(reader)
        6 -> fullDay = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("fullDay", "fullDay",
            reader)

        7 -> place = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the name and then the value drops an unrecognised key with its whole value,
          // so extra fields do not make parsing fail.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required fields are checked only here. For example, {"id":"a"} passes the loop but then
    // throws missingProperty for name.
    return SharedEventData(
        id = id ?: throw missingProperty("id", "id", reader),
        name = name ?: throw missingProperty("name", "name", reader),
        slug = slug ?: throw missingProperty("slug", "slug", reader),
        startDate = startDate ?: throw missingProperty("startDate", "startDate", reader),
        endDate = endDate ?: throw missingProperty("endDate", "endDate", reader),
        imageUrls = imageUrls,
        fullDay = fullDay ?: throw missingProperty("fullDay", "fullDay", reader),
        place = place
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SharedEventData?) {
    if (value_ == null) {
      // A null value is rejected, so callers that need to write null must wrap this adapter with
      // nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("slug")
    stringAdapter.toJson(writer, value_.slug)
    writer.name("startDate")
    stringAdapter.toJson(writer, value_.startDate)
    writer.name("endDate")
    stringAdapter.toJson(writer, value_.endDate)
    writer.name("imageUrls")
    nullableImageUrlsAdapter.toJson(writer, value_.imageUrls)
    writer.name("fullDay")
    booleanAdapter.toJson(writer, value_.fullDay)
    writer.name("place")
    nullableStringAdapter.toJson(writer, value_.place)
    writer.endObject()
  }
}
