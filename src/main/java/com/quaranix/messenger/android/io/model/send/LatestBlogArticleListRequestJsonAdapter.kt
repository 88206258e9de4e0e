/*
 * Maps LatestBlogArticleListRequest to and from a JSON object with six named fields. Reading
 * collects each field into a nullable local and builds the request only once the object ends, so
 * the order of fields in the input does not matter and a repeated name keeps its last value.
 * appIds, count and sourceSelection must be present and non-null, while the two flags and
 * hashtagLabels may be absent or null. Writing emits all six names in a fixed order.
 */
package com.quaranix.messenger.android.io.model.send

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util as JsonHelpers
import com.squareup.moshi.Types

internal class LatestBlogArticleListRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<LatestBlogArticleListRequest>() {
  /**
   * The order of these names sets the indexes matched in fromJson, from appIds at 0 to
   * hashtagLabels at 5.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("appIds", "count", "sourceSelection",
      "onlySubscribed", "onlyAutoSubscribed", "hashtagLabels")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "appIds")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "count")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "sourceSelection")

  /**
   * Uses the boxed Boolean type so a JSON null reads as null instead of failing; both flag fields
   * share this adapter.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "onlySubscribed")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "hashtagLabels")

  override fun fromJson(reader: JsonReader): LatestBlogArticleListRequest {
    var appIds: List<String>? = null
    var count: Int? = null
    var sourceSelection: String? = null
    var onlySubscribed: Boolean? = null
    var onlyAutoSubscribed: Boolean? = null
    var hashtagLabels: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Unmatched names yield -1 and are skipped along with their values, so extra fields are
      // ignored.
      when (reader.selectName(options)) {
        0 -> appIds = listOfStringAdapter.fromJson(reader) ?: throw JsonHelpers.unexpectedNull("appIds", "appIds",
            reader)
        1 -> count = intAdapter.fromJson(reader) ?: throw JsonHelpers.unexpectedNull("count", "count", reader)
        2 -> sourceSelection = stringAdapter.fromJson(reader) ?: throw JsonHelpers.unexpectedNull("sourceSelection",
            "sourceSelection", reader)
        // An explicit null here just leaves the field null, unlike the required fields above,
        // which throw.
        3 -> onlySubscribed = nullableBooleanAdapter.fromJson(reader)
        4 -> onlyAutoSubscribed = nullableBooleanAdapter.fromJson(reader)
        5 -> hashtagLabels = nullableListOfStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any local still null at this point means that name never appeared; for example
    // {"count":5,"sourceSelection":"x"} throws missingProperty for appIds.
    return LatestBlogArticleListRequest(
        appIds = appIds ?: throw JsonHelpers.missingProperty("appIds", "appIds", reader),
        count = count ?: throw JsonHelpers.missingProperty("count", "count", reader),
        sourceSelection = sourceSelection ?: throw JsonHelpers.missingProperty("sourceSelection",
            "sourceSelection", reader),
        onlySubscribed = onlySubscribed,
        onlyAutoSubscribed = onlyAutoSubscribed,
        hashtagLabels = hashtagLabels
    )
  }

  override fun toJson(writer: JsonWriter, value_: LatestBlogArticleListRequest?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("appIds")
    listOfStringAdapter.toJson(writer, value_.appIds)
    writer.name("count")
    intAdapter.toJson(writer, value_.count)
    writer.name("sourceSelection")
    stringAdapter.toJson(writer, value_.sourceSelection)
    // With Moshi's default writer settings, a null value drops this name as well, so absent
    // optional fields are left out of the output.
    writer.name("onlySubscribed")
    nullableBooleanAdapter.toJson(writer, value_.onlySubscribed)
    writer.name("onlyAutoSubscribed")
    nullableBooleanAdapter.toJson(writer, value_.onlyAutoSubscribed)
    writer.name("hashtagLabels")
    nullableListOfStringAdapter.toJson(writer, value_.hashtagLabels)
    writer.endObject()
  }

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("LatestBlogArticleListRequest").append(')')
  }
}
