/*
 * Reads and writes WikiArticleWidgetDataResponse with Moshi. Only id is required: fromJson throws
 * if it is null, or if it is absent once the object has been read. title, senderId and appId stay
 * null when they are null or missing. toJson writes all four names in the order of the options.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

/**
 * Required: id. Other fields keep their defaults when absent.
 */
public class WikiArticleWidgetDataResponseJsonAdapter(moshi: Moshi) : JsonAdapter<WikiArticleWidgetDataResponse>() {
  /**
   * Indexes 0 to 3 in this list are the branch numbers in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "senderId", "appId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")

  /**
   * 51 = 21 for "GeneratedJsonAdapter(" + 29 for the type name + 1 for ")".
   */
  public override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("WikiArticleWidgetDataResponse").append(')') }

  public override fun fromJson(reader: JsonReader): WikiArticleWidgetDataResponse {
    var id: String? = null
    var title: String? = null
    var senderId: String? = null
    var appId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // {"id":null} throws here at once rather than at the end of the object.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> title = nullableStringAdapter.fromJson(reader)
        2 -> senderId = nullableStringAdapter.fromJson(reader)
        3 -> appId = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The name and its value are both skipped so the next name lines up.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"title":"T"} yields no id, so this throws missingProperty after the whole
    // object is read.
    return WikiArticleWidgetDataResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        title = title,
        senderId = senderId,
        appId = appId
    )
  }

  public override fun toJson(writer: JsonWriter, value_: WikiArticleWidgetDataResponse?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("senderId")
    nullableStringAdapter.toJson(writer, value_.senderId)
    writer.name("appId")
    nullableStringAdapter.toJson(writer, value_.appId)
    writer.endObject()
  }
}
