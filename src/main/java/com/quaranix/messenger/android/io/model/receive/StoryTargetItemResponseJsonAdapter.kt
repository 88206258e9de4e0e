/*
 * Reads and writes StoryTargetItemResponse, whose three lists default to empty. fromJson starts
 * the list locals at emptyList(), so an absent list member passes straight into the constructor.
 * contentId starts at null and is checked after endObject. The three list adapters are built once
 * from parameterized List types, and each one parses elements with the adapter Moshi supplies for
 * the element class. toJson always writes all four members.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

/**
 * Required: contentId. Other fields keep their defaults when absent.
 */
public class StoryTargetItemResponseJsonAdapter(moshi: Moshi) : JsonAdapter<StoryTargetItemResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("contentId", "segments", "recipients", "memberOf")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "contentId")

  /**
   * Types.newParameterizedType keeps the element type, so Moshi can choose an adapter for
   * List<SegmentsItemResponse> rather than for a raw List.
   */
  private val listOfSegmentsItemResponseAdapter: JsonAdapter<List<SegmentsItemResponse>> = moshi.adapter(Types.newParameterizedType(List::class.java, SegmentsItemResponse::class.java), emptySet(), "segments")

  private val listOfRecipientResponseAdapter: JsonAdapter<List<RecipientResponse>> = moshi.adapter(Types.newParameterizedType(List::class.java, RecipientResponse::class.java), emptySet(), "recipients")

  private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "memberOf")

  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("StoryTargetItemResponse").append(')') }

  public override fun fromJson(reader: JsonReader): StoryTargetItemResponse {
    var contentId: String? = null
    // Matches the constructor's defaults, so {"contentId":"c1"} yields three empty lists.
    var segments: List<SegmentsItemResponse> = emptyList()
    var recipients: List<RecipientResponse> = emptyList()
    var memberOf: List<String> = emptyList()
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> contentId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contentId", "contentId", reader)
        // An explicit null list is not treated like an absent one: it throws instead of keeping
        // the empty default.
        1 -> segments = listOfSegmentsItemResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("segments", "segments", reader)
        2 -> recipients = listOfRecipientResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recipients", "recipients", reader)
        3 -> memberOf = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("memberOf", "memberOf", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return StoryTargetItemResponse(
        contentId = contentId ?: throw Util.missingProperty("contentId", "contentId", reader),
        segments = segments,
        recipients = recipients,
        memberOf = memberOf
    )
  }

  public override fun toJson(writer: JsonWriter, value_: StoryTargetItemResponse?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("contentId")
    stringAdapter.toJson(writer, value_.contentId)
    writer.name("segments")
    listOfSegmentsItemResponseAdapter.toJson(writer, value_.segments)
    writer.name("recipients")
    listOfRecipientResponseAdapter.toJson(writer, value_.recipients)
    writer.name("memberOf")
    listOfStringAdapter.toJson(writer, value_.memberOf)
    writer.endObject()
  }
}
