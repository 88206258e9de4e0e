/*
 * Converts LandingPage objects to and from a flat JSON object with six required strings and an
 * optional list of strings. fromJson reads the object once. It matches each key to an index in
 * options and holds the values in local nullables. The LandingPage is built only after endObject,
 * and it fails on any required key that never appeared. toJson writes all seven keys in a fixed
 * order through the same two delegate adapters.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class LandingPageJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LandingPage>() {
  /**
   * The position of each name is the index that selectName returns, so this list must stay in step
   * with branches 0 to 6 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "slug", "typeName",
      "visibility", "displayName", "clientTypes")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "clientTypes")

  public override fun fromJson(reader: JsonReader): LandingPage? {
    // Each local starts as null, so after the loop a null means the key never appeared.
    var id: String? = null
    var name: String? = null
    var slug: String? = null
    var typeName: String? = null
    var visibility: String? = null
    var displayName: String? = null
    var clientTypes: List<String>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here through unexpectedNull, while an absent key is caught
        // only after the loop. A repeated key overwrites the earlier value.
        0 -> id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name", reader)
        2 -> slug = stringAdapter.fromJson(reader) ?: throw unexpectedNull("slug", "slug", reader)
        3 -> typeName = stringAdapter.fromJson(reader) ?: throw unexpectedNull("typeName",
            "typeName", reader)
        4 -> visibility = stringAdapter.fromJson(reader) ?: throw unexpectedNull("visibility",
            "visibility", reader)
        5 -> displayName = stringAdapter.fromJson(reader) ?: throw unexpectedNull("displayName",
            "displayName", reader)
        // With no null check, a JSON null and an absent clientTypes key both leave the value null.
        6 -> clientTypes = nullableListOfStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The required checks run in argument order, so if both id and slug are absent the error names
    // id.
    return LandingPage(
        id = id ?: throw missingProperty("id", "id", reader),
        name = name ?: throw missingProperty("name", "name", reader),
        slug = slug ?: throw missingProperty("slug", "slug", reader),
        typeName = typeName ?: throw missingProperty("typeName", "typeName", reader),
        visibility = visibility ?: throw missingProperty("visibility", "visibility", reader),
        displayName = displayName ?: throw missingProperty("displayName", "displayName", reader),
        clientTypes = clientTypes,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: LandingPage?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("slug")
    stringAdapter.toJson(writer, value_.slug)
    writer.name("typeName")
    stringAdapter.toJson(writer, value_.typeName)
    writer.name("visibility")
    stringAdapter.toJson(writer, value_.visibility)
    writer.name("displayName")
    stringAdapter.toJson(writer, value_.displayName)
    writer.name("clientTypes")
    nullableListOfStringAdapter.toJson(writer, value_.clientTypes)
    writer.endObject()
  }

  /**
   * The capacity is the exact length of GeneratedJsonAdapter(LandingPage): 21 + 11 + 1 = 33
   * characters.
   */
  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("LandingPage").append(')')
    }
}
