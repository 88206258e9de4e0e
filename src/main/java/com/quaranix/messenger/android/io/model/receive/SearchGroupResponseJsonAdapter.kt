/*
 * Converts the hits of a grouped search between JSON and SearchGroupResponse. fromJson reads up to
 * seven keys, one per result type, and sends each value through a single list adapter. It skips
 * any other key and returns the groups once the object closes. Every group is optional, so an
 * empty object {} gives a response with all groups null. toJson writes the seven keys back under
 * their JSON names, with "workspace" for communities.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Reads the groups of a grouped search; every group may be absent or null, unknown groups are
 * skipped.
 */
class SearchGroupResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SearchGroupResponse>() {
  /**
   * Name order fixes the indices matched in fromJson: 0 page, 1 workspace, 2 event,
   * 3 timeline-item, 4 blog-article, 5 wiki-article, 6 file.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("page", "workspace", "event",
      "timeline-item", "blog-article", "wiki-article", "file")

  /**
   * One adapter reads every group: each element goes through the adapter moshi holds for
   * SearchResultEntityResponse, a JSON null gives null and [] gives an empty list. "page" only
   * labels its errors.
   */
  private val nullableListOfEntityAdapter: JsonAdapter<List<SearchResultEntityResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      SearchResultEntityResponse::class.java), emptySet(), "page")

  override fun fromJson(reader: JsonReader): SearchGroupResponse {
    var page: List<SearchResultEntityResponse>? = null
    var communities: List<SearchResultEntityResponse>? = null
    var event: List<SearchResultEntityResponse>? = null
    var timelineItem: List<SearchResultEntityResponse>? = null
    var blogArticle: List<SearchResultEntityResponse>? = null
    var wikiArticle: List<SearchResultEntityResponse>? = null
    var file: List<SearchResultEntityResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> page = nullableListOfEntityAdapter.fromJson(reader)
        // The JSON key "workspace" fills the communities property.
        1 -> communities = nullableListOfEntityAdapter.fromJson(reader)
        2 -> event = nullableListOfEntityAdapter.fromJson(reader)
        3 -> timelineItem = nullableListOfEntityAdapter.fromJson(reader)
        4 -> blogArticle = nullableListOfEntityAdapter.fromJson(reader)
        5 -> wikiArticle = nullableListOfEntityAdapter.fromJson(reader)
        6 -> file = nullableListOfEntityAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // No group is checked, so a group that is absent or null stays null here.
    return SearchGroupResponse(
        page = page,
        communities = communities,
        event = event,
        timelineItem = timelineItem,
        blogArticle = blogArticle,
        wikiArticle = wikiArticle,
        file = file
    )
  }

  override fun toJson(writer: JsonWriter, value_: SearchGroupResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("page")
    nullableListOfEntityAdapter.toJson(writer, value_.page)
    // Writing communities under "workspace" keeps the key that fromJson reads, so a written group
    // reads back into the same property.
    writer.name("workspace")
    nullableListOfEntityAdapter.toJson(writer, value_.communities)
    writer.name("event")
    nullableListOfEntityAdapter.toJson(writer, value_.event)
    writer.name("timeline-item")
    nullableListOfEntityAdapter.toJson(writer, value_.timelineItem)
    writer.name("blog-article")
    nullableListOfEntityAdapter.toJson(writer, value_.blogArticle)
    writer.name("wiki-article")
    nullableListOfEntityAdapter.toJson(writer, value_.wikiArticle)
    writer.name("file")
    nullableListOfEntityAdapter.toJson(writer, value_.file)
    writer.endObject()
  }

  /**
   * The 21 characters of the prefix, the 19 of the type name and the bracket make up the 41
   * reserved.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("SearchGroupResponse").append(')') }
}
