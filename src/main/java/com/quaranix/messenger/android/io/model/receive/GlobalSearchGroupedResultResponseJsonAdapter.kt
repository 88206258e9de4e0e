/*
 * Reads and writes GlobalSearchGroupedResultResponse as a JSON object using Moshi. The constructor
 * takes one delegate adapter per field type from the given Moshi, and both directions pass each
 * field through its delegate. fromJson accepts keys in any order, then builds the object and
 * rejects a missing or null aggregations or groups. toJson writes all three names in a fixed
 * order.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util as JsonHelpers
import com.squareup.moshi.Types

class GlobalSearchGroupedResultResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GlobalSearchGroupedResultResponse>() {
  /**
   * These positions are the indices that selectName returns and that the when branches match, so
   * reordering the names means renumbering the branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("aggregations", "groups",
      "suggestions")

  private val searchAggregationsResponseAdapter: JsonAdapter<SearchAggregationsResponse> =
      moshi.adapter(SearchAggregationsResponse::class.java, emptySet(), "aggregations")

  private val searchGroupResponseAdapter: JsonAdapter<SearchGroupResponse> =
      moshi.adapter(SearchGroupResponse::class.java, emptySet(), "groups")

  /**
   * Suggestions are read as a generic List of SuggestionResponse, built with Types because a class
   * literal cannot carry the element type.
   */
  private val nullableListOfSuggestionResponseAdapter:
      JsonAdapter<List<SuggestionResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SuggestionResponse::class.java),
     emptySet(), "suggestions")

  override fun fromJson(reader: JsonReader): GlobalSearchGroupedResultResponse {
    reader.beginObject()

    var aggregations: SearchAggregationsResponse? = null
    var groups: SearchGroupResponse? = null
    var suggestions: List<SuggestionResponse>? = null
    // If a key appears twice, the later value overwrites the earlier one.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> aggregations = searchAggregationsResponseAdapter.fromJson(reader) ?: throw
            JsonHelpers.unexpectedNull("aggregations", "aggregations", reader)

        1 -> groups = searchGroupResponseAdapter.fromJson(reader) ?: throw
            JsonHelpers.unexpectedNull("groups", "groups", reader)

        // There is no null check here: a JSON null leaves suggestions null, just as an absent key
        // does.
        2 -> suggestions = nullableListOfSuggestionResponseAdapter.fromJson(reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing key is only detected here, after the whole object has been read; for example, an
    // object with only groups fails on aggregations.
    return GlobalSearchGroupedResultResponse(
    aggregations = aggregations ?: throw JsonHelpers.missingProperty("aggregations", "aggregations", reader),
    groups = groups ?: throw JsonHelpers.missingProperty("groups", "groups", reader),
    suggestions = suggestions
    )
  }

  override fun toJson(writer: JsonWriter, value_: GlobalSearchGroupedResultResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("aggregations")
    searchAggregationsResponseAdapter.toJson(writer, value_.aggregations)
    writer.name("groups")
    searchGroupResponseAdapter.toJson(writer, value_.groups)
    writer.name("suggestions")
    nullableListOfSuggestionResponseAdapter.toJson(writer, value_.suggestions)
    writer.endObject()
  }

  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("GlobalSearchGroupedResultResponse").append(')')
    }
}
