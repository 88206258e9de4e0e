/*
 * Converts PollWidgetSettingsResponse objects to and from JSON with nine keys, of which only
 * question and _options are required. fromJson collects each known key's value into a local holder
 * in whatever order the keys arrive, skips unknown keys, and constructs the object after the
 * object end. The optional flags, numbers and description stay null when they are absent. toJson
 * passes all nine keys to the writer in declaration order, and null optional values are handed
 * over as nulls for the writer to emit or drop. The option list uses Moshi's adapter for List of
 * PollWidgetOptionResponse.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class PollWidgetSettingsResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PollWidgetSettingsResponse>() {
  /**
   * The index order here drives the when branches in fromJson: 0 to 3 are the boolean flags, 4 is
   * question, 5 is description, 6 and 7 are the ints, and 8 is _options.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("_hideMobile", "_frozen",
      "_showResults", "_anonymous", "question", "description", "_maxAnswers", "_nextOptionId",
      "_options")

  /**
   * javaObjectType requests the boxed Boolean so that a JSON null can be represented, and this one
   * adapter serves all four flags.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "_hideMobile")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "question")

  /**
   * This adapter requests the same String type as stringAdapter. The difference is that its null
   * result is kept for description, while a null result for question is rejected.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "description")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "_maxAnswers")

  private val listOfPollWidgetOptionResponseAdapter: JsonAdapter<List<PollWidgetOptionResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      PollWidgetOptionResponse::class.java), emptySet(), "_options")

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("PollWidgetSettingsResponse").append(')') }

  override fun fromJson(reader: JsonReader): PollWidgetSettingsResponse {
    var _hideMobile: Boolean? = null
    var _frozen: Boolean? = null
    var _showResults: Boolean? = null
    var _anonymous: Boolean? = null
    var question: String? = null
    var description: String? = null
    var _maxAnswers: Int? = null
    var _nextOptionId: Int? = null
    var _options: List<PollWidgetOptionResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Optional fields take the JSON value as it is, so an explicit null and a missing key both
        // end as null.
        0 -> _hideMobile = nullableBooleanAdapter.fromJson(reader)
        1 -> _frozen = nullableBooleanAdapter.fromJson(reader)
        2 -> _showResults = nullableBooleanAdapter.fromJson(reader)
        3 -> _anonymous = nullableBooleanAdapter.fromJson(reader)
        // A JSON null for question fails here at once, while an absent question key fails only
        // after the loop.
        4 -> question = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("question",
            "question", reader)

        5 -> description = nullableStringAdapter.fromJson(reader)
        6 -> _maxAnswers = nullableIntAdapter.fromJson(reader)
        7 -> _nextOptionId = nullableIntAdapter.fromJson(reader)
        // An empty array is accepted and yields an empty list. Only null or absence is rejected.
        8 -> _options = listOfPollWidgetOptionResponseAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("_options", "_options", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"question":"Q","_options":[]} yields question "Q", an empty option list, and null
    // for every other field.
    return PollWidgetSettingsResponse(
        _hideMobile = _hideMobile,
        _frozen = _frozen,
        _showResults = _showResults,
        _anonymous = _anonymous,
        question = question ?: throw Util.missingProperty("question", "question", reader),
        description = description,
        _maxAnswers = _maxAnswers,
        _nextOptionId = _nextOptionId,
        _options = _options ?: throw Util.missingProperty("_options", "_options", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PollWidgetSettingsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("_hideMobile")
    nullableBooleanAdapter.toJson(writer, value_._hideMobile)
    writer.name("_frozen")
    nullableBooleanAdapter.toJson(writer, value_._frozen)
    writer.name("_showResults")
    nullableBooleanAdapter.toJson(writer, value_._showResults)
    writer.name("_anonymous")
    nullableBooleanAdapter.toJson(writer, value_._anonymous)
    writer.name("question")
    stringAdapter.toJson(writer, value_.question)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("_maxAnswers")
    nullableIntAdapter.toJson(writer, value_._maxAnswers)
    writer.name("_nextOptionId")
    nullableIntAdapter.toJson(writer, value_._nextOptionId)
    writer.name("_options")
    listOfPollWidgetOptionResponseAdapter.toJson(writer, value_._options)
    writer.endObject()
  }
}
