/*
 * Converts WidgetSettings.PollWidgetSettings to and from a JSON object with Moshi, using one key
 * per constructor property. fromJson walks the object once, stores each recognized key in a
 * nullable local, skips unknown keys, and then builds the instance with the primary constructor.
 * toJson writes every property back in one fixed order. The per-type adapters are resolved once
 * from the Moshi instance when the adapter is built, and both directions share them.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.quaranix.messenger.android.io.model.receive.PollWidgetOptionResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class WidgetSettings_PollWidgetSettingsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WidgetSettings.PollWidgetSettings>() {
  /**
   * selectName returns the index of the matching name in this list, so this order must match the
   * when branches in fromJson. Reordering the names would shift values into the wrong fields
   * without any error.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("hideMobile", "frozen",
      "showResults", "anonymous", "question", "description", "maxAnswers", "nextOptionId",
      "options")

  /**
   * Only hideMobile uses this adapter. Because hideMobile is non-null, fromJson rejects a JSON
   * null for it instead of passing the null through.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "hideMobile")

  /**
   * frozen, showResults and anonymous share this adapter, and all three accept JSON null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "frozen")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "question")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "description")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "maxAnswers")

  private val listOfPollWidgetOptionResponseAdapter:
      JsonAdapter<List<PollWidgetOptionResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      PollWidgetOptionResponse::class.java), emptySet(), "options")

  /**
   * The capacity of 55 is the exact length of the result: 21 characters for the prefix, 33 for the
   * type name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("WidgetSettings.PollWidgetSettings").append(')') }

  override fun fromJson(reader: JsonReader): WidgetSettings.PollWidgetSettings {
    // Every local starts as null so the end of fromJson can tell a key that never appeared from
    // one that did. A repeated key simply overwrites the earlier value.
    var hideMobile: Boolean? = null
    var frozen: Boolean? = null
    var showResults: Boolean? = null
    var anonymous: Boolean? = null
    var question: String? = null
    var description: String? = null
    var maxAnswers: Int? = null
    var nextOptionId: Int? = null
    var options_: List<PollWidgetOptionResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Required fields fail in two ways. An explicit JSON null throws unexpectedNull here,
        // while an absent key is caught only after the loop, by missingProperty.
        0 -> hideMobile = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("hideMobile",
            "hideMobile", reader)
        // Optional fields end up null both when the key is absent and when it holds JSON null. The
        // constructor receives the same value in either case.
        1 -> frozen = nullableBooleanAdapter.fromJson(reader)
        2 -> showResults = nullableBooleanAdapter.fromJson(reader)
        3 -> anonymous = nullableBooleanAdapter.fromJson(reader)
        4 -> question = stringAdapter.fromJson(reader) ?: throw unexpectedNull("question",
            "question", reader)
        5 -> description = nullableStringAdapter.fromJson(reader)
        6 -> maxAnswers = nullableIntAdapter.fromJson(reader)
        7 -> nextOptionId = nullableIntAdapter.fromJson(reader)
        8 -> options_ = listOfPollWidgetOptionResponseAdapter.fromJson(reader) ?:
            throw unexpectedNull("options_", "options", reader)
        -1 -> {
          // Index -1 means the name is not in options. Both the name and its whole value, nested
          // or not, are consumed so that the next hasNext sees the following key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Arguments are checked in order. For example, {"question":"Q","options":[]} without
    // hideMobile throws missingProperty for hideMobile before question or options are checked.
    return WidgetSettings.PollWidgetSettings(
        hideMobile = hideMobile ?: throw missingProperty("hideMobile", "hideMobile", reader),
        frozen = frozen,
        showResults = showResults,
        anonymous = anonymous,
        question = question ?: throw missingProperty("question", "question", reader),
        description = description,
        maxAnswers = maxAnswers,
        nextOptionId = nextOptionId,
        options = options_ ?: throw missingProperty("options_", "options", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: WidgetSettings.PollWidgetSettings?) {
    // Writing null is refused outright. Callers holding a nullable value must go through
    // nullSafe(), as the message says.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Every property is written. Null optional values are handed to the nullable adapters as null.
    writer.name("hideMobile")
    booleanAdapter.toJson(writer, value_.hideMobile)
    writer.name("frozen")
    nullableBooleanAdapter.toJson(writer, value_.frozen)
    writer.name("showResults")
    nullableBooleanAdapter.toJson(writer, value_.showResults)
    writer.name("anonymous")
    nullableBooleanAdapter.toJson(writer, value_.anonymous)
    writer.name("question")
    stringAdapter.toJson(writer, value_.question)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("maxAnswers")
    nullableIntAdapter.toJson(writer, value_.maxAnswers)
    writer.name("nextOptionId")
    nullableIntAdapter.toJson(writer, value_.nextOptionId)
    writer.name("options")
    listOfPollWidgetOptionResponseAdapter.toJson(writer, value_.options)
    writer.endObject()
  }
}
