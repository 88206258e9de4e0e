/*
 * Converts NotificationResponse to and from JSON. The string id is required. clicked, seen and
 * created are optional but may not be JSON null, and every other field is nullable. The nested
 * author, messageArguments and target objects go to their own adapters taken from the Moshi
 * instance. fromJson builds the object only after the whole JSON object has been read, and toJson
 * writes all eleven keys in the order of the options list.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

/**
 * Required: id. Other fields keep their defaults when absent.
 */
public class NotificationResponseJsonAdapter(moshi: Moshi) : JsonAdapter<NotificationResponse>() {
  /**
   * These are eleven names, and each name's position is its branch number in fromJson. Inserting a
   * name here means shifting every later branch too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "author", "messageKey", "messageArguments", "category", "clicked", "seen", "created", "excerpt", "typeName", "target")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val nullableNotificationAuthorResponseAdapter: JsonAdapter<NotificationAuthorResponse?> = moshi.adapter(NotificationAuthorResponse::class.java, emptySet(), "author")

  /**
   * One nullable string adapter serves messageKey, category, excerpt and typeName; the label
   * passed names only the first of them.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "messageKey")

  private val nullableNotificationMessageArgumentsResponseAdapter: JsonAdapter<NotificationMessageArgumentsResponse?> = moshi.adapter(NotificationMessageArgumentsResponse::class.java, emptySet(), "messageArguments")

  /**
   * Uses a primitive adapter because clicked and seen are non-null in the model, so a JSON null
   * fails instead of becoming null. The same applies to longAdapter for created.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "clicked")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "created")

  private val nullableNotificationTargetResponseAdapter: JsonAdapter<NotificationTargetResponse?> = moshi.adapter(NotificationTargetResponse::class.java, emptySet(), "target")

  /**
   * Capacity 42 matches the label: 21 for the prefix, 20 for NotificationResponse and 1 for the
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("NotificationResponse").append(')') }

  public override fun fromJson(reader: JsonReader): NotificationResponse {
    var id: String? = null
    var author: NotificationAuthorResponse? = null
    var messageKey: String? = null
    var messageArguments: NotificationMessageArgumentsResponse? = null
    var category: String? = null
    // These starting values match the constructor defaults, so an absent key gives the same value
    // the data class would give.
    var clicked: Boolean = false
    var seen: Boolean = false
    var created: Long = 0L
    var excerpt: String? = null
    var typeName: String? = null
    var target: NotificationTargetResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> author = nullableNotificationAuthorResponseAdapter.fromJson(reader)
        2 -> messageKey = nullableStringAdapter.fromJson(reader)
        3 -> messageArguments = nullableNotificationMessageArgumentsResponseAdapter.fromJson(reader)
        4 -> category = nullableStringAdapter.fromJson(reader)
        // An absent key is allowed and keeps false, but an explicit null throws.
        // {"id":"n1","clicked":null} fails, while {"id":"n1"} gives clicked false, seen false and
        // created 0.
        5 -> clicked = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clicked", "clicked", reader)
        6 -> seen = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("seen", "seen", reader)
        7 -> created = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("created", "created", reader)
        8 -> excerpt = nullableStringAdapter.fromJson(reader)
        9 -> typeName = nullableStringAdapter.fromJson(reader)
        10 -> target = nullableNotificationTargetResponseAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // id is the only property checked for absence. Every other argument is passed explicitly, so
    // the constructor defaults are never used here.
    return NotificationResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        author = author,
        messageKey = messageKey,
        messageArguments = messageArguments,
        category = category,
        clicked = clicked,
        seen = seen,
        created = created,
        excerpt = excerpt,
        typeName = typeName,
        target = target
    )
  }

  /**
   * Writes every key, with nested objects written by their own adapters. Null values are kept as
   * null or dropped according to the writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value_: NotificationResponse?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("author")
    nullableNotificationAuthorResponseAdapter.toJson(writer, value_.author)
    writer.name("messageKey")
    nullableStringAdapter.toJson(writer, value_.messageKey)
    writer.name("messageArguments")
    nullableNotificationMessageArgumentsResponseAdapter.toJson(writer, value_.messageArguments)
    writer.name("category")
    nullableStringAdapter.toJson(writer, value_.category)
    writer.name("clicked")
    booleanAdapter.toJson(writer, value_.clicked)
    writer.name("seen")
    booleanAdapter.toJson(writer, value_.seen)
    writer.name("created")
    longAdapter.toJson(writer, value_.created)
    writer.name("excerpt")
    nullableStringAdapter.toJson(writer, value_.excerpt)
    writer.name("typeName")
    nullableStringAdapter.toJson(writer, value_.typeName)
    writer.name("target")
    nullableNotificationTargetResponseAdapter.toJson(writer, value_.target)
    writer.endObject()
  }
}
