/*
 * Converts WebSocketTimelineItemUpdatedResponse to and from JSON with Moshi, reading nested
 * author, target and data through their own adapters. fromJson records in a bit mask whether the
 * optional modified field was seen. When it was, the primary constructor is called directly.
 * Otherwise the adapter uses Kotlin's synthetic default-argument constructor, so that the declared
 * default of 0 applies. That constructor is looked up by reflection once and cached for later
 * calls.
 */
package com.quaranix.messenger.android.io.model.receive

import com.quaranix.messenger.android.io.persistence.data.TimelineData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class WebSocketTimelineItemUpdatedResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WebSocketTimelineItemUpdatedResponse>() {
  /**
   * The position of each name (0 to 4) must match the when branches and the constructor parameter
   * order that the mask bits refer to.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "author", "target", "data", "modified")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val senderItemResponseAdapter: JsonAdapter<SenderItemResponse> =
      moshi.adapter(SenderItemResponse::class.java, emptySet(), "author")

  private val targetAdapter: JsonAdapter<Target> = moshi.adapter(Target::class.java, emptySet(),
      "target")

  private val timelineDataAdapter: JsonAdapter<TimelineData> =
      moshi.adapter(TimelineData::class.java, emptySet(), "data")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "modified")

  /**
   * The reflective lookup is costly, so its result is cached; threads that race here each find the
   * same constructor, and the last write wins.
   */
  @Volatile
  private var constructorRef: Constructor<WebSocketTimelineItemUpdatedResponse>? = null

  override fun fromJson(reader: JsonReader): WebSocketTimelineItemUpdatedResponse {
    var id: String? = null
    var author: SenderItemResponse? = null
    var target: Target? = null
    var data_: TimelineData? = null
    // This 0L is only a placeholder: if the key is absent, the mask makes the synthetic
    // constructor substitute the declared default.
    var modified: Long? = 0L
    // All bits start set; a set bit tells the synthetic constructor to use the default for that
    // parameter position.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
        1 -> author = senderItemResponseAdapter.fromJson(reader) ?: throw
            unexpectedNull("author", "author", reader)
        2 -> target = targetAdapter.fromJson(reader) ?: throw unexpectedNull("target", "target",
            reader)
        3 -> data_ = timelineDataAdapter.fromJson(reader) ?: throw unexpectedNull("data_", "data",
            reader)
        4 -> {
          modified = longAdapter.fromJson(reader) ?: throw unexpectedNull("modified", "modified",
              reader)
          // Clearing bit 4 (0x10), the fifth parameter modified, marks that value as supplied.
          mask0 = mask0 and 0x00000010.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The mask is 0xffffffef (-17) only when modified was read, so every argument is known and the
    // direct constructor can be used.
    return if (mask0 == 0xffffffef.toInt()) {
      WebSocketTimelineItemUpdatedResponse(
          id = id ?: throw missingProperty("id", "id", reader),
          author = author ?: throw missingProperty("author", "author", reader),
          target = target ?: throw missingProperty("target", "target", reader),
          data = data_ ?: throw missingProperty("data_", "data", reader),
          modified = modified!!
      )
    } else {
      // Parameter list: the five fields, then the Int mask and the DefaultConstructorMarker,
      // matching the Kotlin default-argument constructor.
      val localConstructor: Constructor<WebSocketTimelineItemUpdatedResponse> =
          this.constructorRef ?: WebSocketTimelineItemUpdatedResponse::class.java.getDeclaredConstructor(String::class.java,
          SenderItemResponse::class.java, Target::class.java, TimelineData::class.java,
          Long::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // For example, {"id":"x","author":…,"target":…,"data":…} leaves the mask at -1, so modified
      // becomes 0; the trailing null fills the marker slot.
      localConstructor.newInstance(
          id ?: throw missingProperty("id", "id", reader),
          author ?: throw missingProperty("author", "author", reader),
          target ?: throw missingProperty("target", "target", reader),
          data_ ?: throw missingProperty("data_", "data", reader),
          modified,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: WebSocketTimelineItemUpdatedResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("author")
    senderItemResponseAdapter.toJson(writer, value_.author)
    writer.name("target")
    targetAdapter.toJson(writer, value_.target)
    writer.name("data")
    timelineDataAdapter.toJson(writer, value_.data)
    // modified is always written, including the default 0, so reading the output back takes the
    // direct-constructor path.
    writer.name("modified")
    longAdapter.toJson(writer, value_.modified)
    writer.endObject()
  }

  override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("WebSocketTimelineItemUpdatedResponse").append(')')
  }
}
