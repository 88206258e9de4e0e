/*
 * Converts one search hit between JSON and SearchResultEntityResponse. fromJson matches each of
 * twelve keys by its index in options and reads the value through the adapter for its type. It
 * builds the hit after the object closes, and toJson writes all twelve keys back in the same
 * order. Only id is required: a JSON null for it fails while it is read, and an absent id fails
 * once the object has been read. Util is imported under the name JsonHelpers.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util as JsonHelpers

/**
 * Reads a search hit; "id" must be present and non-null, every other key may be absent or null.
 */
class SearchResultEntityResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SearchResultEntityResponse>() {
  /**
   * Name order fixes the indices matched in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "typeName", "slug",
      "displayName", "displayNameInitials", "imageUrls", "description", "modified", "sender",
      "senderId", "appId", "parentId")

  /**
   * Used only for id; this String adapter is paired with an elvis throw, so a JSON null for id
   * fails.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Shared by eight fields: typeName, slug, displayName, displayNameInitials, description,
   * senderId, appId and parentId. "typeName" only labels its errors.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "typeName")

  /**
   * The image URLs are read through the adapter moshi holds for ImageUrls; a JSON null gives null.
   */
  private val nullableImageUrlsAdapter: JsonAdapter<ImageUrls?> =
      moshi.adapter(ImageUrls::class.java, emptySet(), "imageUrls")

  /**
   * The boxed Long type lets modified be null; a number must fit a long, so 1.5 fails.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "modified")

  /**
   * sender is read as a nested object through the adapter moshi holds for SenderItemResponse; a
   * JSON null gives null.
   */
  private val nullableSenderItemResponseAdapter: JsonAdapter<SenderItemResponse?> =
      moshi.adapter(SenderItemResponse::class.java, emptySet(), "sender")

  override fun fromJson(reader: JsonReader): SearchResultEntityResponse {
    var id: String? = null
    var typeName: String? = null
    var slug: String? = null
    var displayName: String? = null
    var displayNameInitials: String? = null
    var imageUrls: ImageUrls? = null
    var description: String? = null
    var modified: Long? = null
    var sender: SenderItemResponse? = null
    var senderId: String? = null
    var appId: String? = null
    var parentId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // An index from 0 to 11 names one of the keys in options in order, and -1 is any other key;
      // a key that appears twice keeps its later value.
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw JsonHelpers.unexpectedNull("id", "id",
            reader)
        1 -> typeName = nullableStringAdapter.fromJson(reader)
        2 -> slug = nullableStringAdapter.fromJson(reader)
        3 -> displayName = nullableStringAdapter.fromJson(reader)
        4 -> displayNameInitials = nullableStringAdapter.fromJson(reader)
        5 -> imageUrls = nullableImageUrlsAdapter.fromJson(reader)
        6 -> description = nullableStringAdapter.fromJson(reader)
        7 -> modified = nullableLongAdapter.fromJson(reader)
        8 -> sender = nullableSenderItemResponseAdapter.fromJson(reader)
        9 -> senderId = nullableStringAdapter.fromJson(reader)
        10 -> appId = nullableStringAdapter.fromJson(reader)
        11 -> parentId = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // id is checked here after the object closes; for example {"typeName":"file"} is read in full
    // and then fails for lack of id.
    return SearchResultEntityResponse(
        id = id ?: throw JsonHelpers.missingProperty("id", "id", reader),
        typeName = typeName,
        slug = slug,
        displayName = displayName,
        displayNameInitials = displayNameInitials,
        imageUrls = imageUrls,
        description = description,
        modified = modified,
        sender = sender,
        senderId = senderId,
        appId = appId,
        parentId = parentId
    )
  }

  override fun toJson(writer: JsonWriter, value_: SearchResultEntityResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // With the writer's default settings, every null optional field drops its key, so a hit with
    // only an id is written as an object with just "id".
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("typeName")
    nullableStringAdapter.toJson(writer, value_.typeName)
    writer.name("slug")
    nullableStringAdapter.toJson(writer, value_.slug)
    writer.name("displayName")
    nullableStringAdapter.toJson(writer, value_.displayName)
    writer.name("displayNameInitials")
    nullableStringAdapter.toJson(writer, value_.displayNameInitials)
    writer.name("imageUrls")
    nullableImageUrlsAdapter.toJson(writer, value_.imageUrls)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("modified")
    nullableLongAdapter.toJson(writer, value_.modified)
    writer.name("sender")
    nullableSenderItemResponseAdapter.toJson(writer, value_.sender)
    writer.name("senderId")
    nullableStringAdapter.toJson(writer, value_.senderId)
    writer.name("appId")
    nullableStringAdapter.toJson(writer, value_.appId)
    writer.name("parentId")
    nullableStringAdapter.toJson(writer, value_.parentId)
    writer.endObject()
  }

  /**
   * The 21 characters of the prefix, the 26 of the type name and the bracket make up the 48
   * reserved.
   */
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("SearchResultEntityResponse").append(')') }
}
