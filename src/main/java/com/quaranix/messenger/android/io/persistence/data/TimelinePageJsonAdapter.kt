/*
 * Converts a TimelinePage to and from a JSON object with Moshi, using one adapter per field type
 * built once from the Moshi instance. fromJson collects each value into a nullable local and
 * checks the three required ones after the object ends. toJson writes all ten keys in the order of
 * options. A JSON null for a required key fails while it is read; an absent one fails only when
 * the page is built.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.quaranix.messenger.android.io.model.receive.ImageUrls
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

/**
 * Adapter for TimelinePage; id, isPublic and memberCount are required and non-null, the rest may
 * be absent or null.
 */
public class TimelinePageJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TimelinePage>() {
  /**
   * Name order must match the indices in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "description",
      "color", "initials", "imageUrls", "isPublic", "memberCount", "url", "target")

  /**
   * Kept apart from nullableStringAdapter for id, the one string that fromJson rejects when null.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val nullableImageUrlsAdapter: JsonAdapter<ImageUrls?> =
      moshi.adapter(ImageUrls::class.java, emptySet(), "imageUrls")

  /**
   * Boolean::class.java is the primitive boolean type here, which matches the non-null isPublic.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isPublic")

  /**
   * Reads memberCount as a JSON integer, so a fractional value such as 2.5 fails instead of being
   * rounded.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "memberCount")

  /**
   * Built at construction, so Moshi must be able to resolve an adapter for ArticleTarget when this
   * adapter is made.
   */
  private val nullableArticleTargetAdapter: JsonAdapter<ArticleTarget?> =
      moshi.adapter(ArticleTarget::class.java, emptySet(), "target")

  /**
   * 34 is the exact length of GeneratedJsonAdapter(TimelinePage): 21 + 12 + 1.
   */
  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("TimelinePage").append(')') }

  public override fun fromJson(reader: JsonReader): TimelinePage {
    // Required fields also start as null locals, so after the loop a null still means the key
    // never appeared.
    var id: String? = null
    var name: String? = null
    var description: String? = null
    var color: String? = null
    var initials: String? = null
    var imageUrls: ImageUrls? = null
    var isPublic: Boolean? = null
    var memberCount: Int? = null
    var url: String? = null
    var target: ArticleTarget? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for id is rejected here, with the property name and the reader's
        // path.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> name = nullableStringAdapter.fromJson(reader)
        2 -> description = nullableStringAdapter.fromJson(reader)
        3 -> color = nullableStringAdapter.fromJson(reader)
        4 -> initials = nullableStringAdapter.fromJson(reader)
        5 -> imageUrls = nullableImageUrlsAdapter.fromJson(reader)
        6 -> isPublic = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isPublic",
            "isPublic", reader)
        7 -> memberCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("memberCount",
            "memberCount", reader)
        8 -> url = nullableStringAdapter.fromJson(reader)
        9 -> target = nullableArticleTargetAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well leaves the reader at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Arguments are checked in order, so for {"isPublic":true} the missing id is reported, not the
    // missing memberCount. {"id":"a","isPublic":false,"memberCount":0} builds a page with the
    // seven other fields null.
    return TimelinePage(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name,
        description = description,
        color = color,
        initials = initials,
        imageUrls = imageUrls,
        isPublic = isPublic ?: throw Util.missingProperty("isPublic", "isPublic", reader),
        memberCount = memberCount ?: throw Util.missingProperty("memberCount", "memberCount",
            reader),
        url = url,
        target = target
    )
  }

  public override fun toJson(writer: JsonWriter, value_: TimelinePage?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Nullable fields go through the writer as null values, so whether their keys appear depends
    // on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("color")
    nullableStringAdapter.toJson(writer, value_.color)
    writer.name("initials")
    nullableStringAdapter.toJson(writer, value_.initials)
    writer.name("imageUrls")
    nullableImageUrlsAdapter.toJson(writer, value_.imageUrls)
    writer.name("isPublic")
    booleanAdapter.toJson(writer, value_.isPublic)
    writer.name("memberCount")
    intAdapter.toJson(writer, value_.memberCount)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.name("target")
    nullableArticleTargetAdapter.toJson(writer, value_.target)
    writer.endObject()
  }
}
