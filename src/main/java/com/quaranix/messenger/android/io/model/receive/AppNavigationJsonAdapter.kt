/*
 * Turns a JSON object with a required name and an optional apps list into AppNavigation, and
 * writes both fields back out. Names are matched against the two-entry options table, so the
 * fields may come in any order and unknown ones are skipped. The values are held in locals, and
 * the object is built after endObject.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

/**
 * Required: name. Other fields keep their defaults when absent.
 */
public class AppNavigationJsonAdapter(moshi: Moshi) : JsonAdapter<AppNavigation>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "apps")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

  private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "apps")

  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("AppNavigation").append(')') }

  public override fun fromJson(reader: JsonReader): AppNavigation {
    var name: String? = null
    // apps starts at the same default the data class uses, so {"name":"Main"} yields apps = [].
    // But {"name":"Main","apps":null} throws at case 1, because only an absent field falls back to
    // the default.
    var apps: List<String> = emptyList()
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        1 -> apps = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("apps", "apps", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing name is reported here, after the whole object has been consumed, not at the point
    // where it would have appeared.
    return AppNavigation(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        apps = apps
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AppNavigation?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("apps")
    listOfStringAdapter.toJson(writer, value_.apps)
    writer.endObject()
  }
}
