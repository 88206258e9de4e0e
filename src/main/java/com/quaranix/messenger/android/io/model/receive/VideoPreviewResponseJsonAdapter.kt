/*
 * Reads and writes VideoPreviewResponse as a JSON object with Moshi. fromJson stores each known
 * name in a local, skips unknown names, and builds the object once the closing brace is read. It
 * throws when id, type or position is absent or null, while the seven optional fields stay null.
 * toJson writes all ten properties in a fixed order through the same shared adapters.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

/**
 * Required: id, type, position. Other fields keep their defaults when absent.
 */
public class VideoPreviewResponseJsonAdapter(moshi: Moshi) : JsonAdapter<VideoPreviewResponse>() {
  /**
   * selectName returns the index of the matched name in this list, and the when branches in
   * fromJson use those indexes, so adding or moving a name means renumbering its branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "position", "videoUrl", "width", "height", "url", "thumbnailUrl", "title", "description")

  /**
   * One non-null String adapter serves both id and type.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * Non-null int adapter; a JSON null for position ends in unexpectedNull.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "position")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "videoUrl")

  /**
   * Boxed Int adapter, so width and height accept JSON null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "width")

  /**
   * Capacity 42 is the exact length: 21 for "GeneratedJsonAdapter(", 20 for the type name and 1
   * for the closing parenthesis.
   */
  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("VideoPreviewResponse").append(')') }

  public override fun fromJson(reader: JsonReader): VideoPreviewResponse {
    var id: String? = null
    var type: String? = null
    var position: Int? = null
    var videoUrl: String? = null
    var width: Int? = null
    var height: Int? = null
    var url: String? = null
    var thumbnailUrl: String? = null
    var title: String? = null
    var description: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for a required name throws at once; a name given twice keeps its last
        // value.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        2 -> position = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("position", "position", reader)
        // Nullable fields end up null whether the value is JSON null or the name is absent.
        3 -> videoUrl = nullableStringAdapter.fromJson(reader)
        4 -> width = nullableIntAdapter.fromJson(reader)
        5 -> height = nullableIntAdapter.fromJson(reader)
        6 -> url = nullableStringAdapter.fromJson(reader)
        7 -> thumbnailUrl = nullableStringAdapter.fromJson(reader)
        8 -> title = nullableStringAdapter.fromJson(reader)
        9 -> description = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value are skipped so the reader lands on the next name;
          // "foo":{"a":1} is passed over whole.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required fields are checked only after endObject, so {"id":"v1","type":"t"} is read fully
    // and then fails on the missing position.
    return VideoPreviewResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        position = position ?: throw Util.missingProperty("position", "position", reader),
        videoUrl = videoUrl,
        width = width,
        height = height,
        url = url,
        thumbnailUrl = thumbnailUrl,
        title = title,
        description = description
    )
  }

  public override fun toJson(writer: JsonWriter, value_: VideoPreviewResponse?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("position")
    intAdapter.toJson(writer, value_.position)
    writer.name("videoUrl")
    // A null is handed to the writer as JSON null, which Moshi's writer drops together with its
    // name unless it is set to serialize nulls.
    nullableStringAdapter.toJson(writer, value_.videoUrl)
    writer.name("width")
    nullableIntAdapter.toJson(writer, value_.width)
    writer.name("height")
    nullableIntAdapter.toJson(writer, value_.height)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.name("thumbnailUrl")
    nullableStringAdapter.toJson(writer, value_.thumbnailUrl)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.endObject()
  }
}
