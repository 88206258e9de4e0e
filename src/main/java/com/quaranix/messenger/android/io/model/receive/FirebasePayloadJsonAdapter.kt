/*
 * Converts FirebasePayload to and from a JSON object by handing each field to a type adapter that
 * is fetched from Moshi once, when the adapter is built. Reading matches keys against a fixed name
 * list, keeps the last value for a repeated key and skips unknown keys. Writing names all five
 * fields in a fixed order, and whether a null value shows up in the output depends on the writer's
 * serializeNulls setting.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.util.ArrayList

class FirebasePayloadJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FirebasePayload>() {
  /**
   * selectName returns the index of a name in this list, so the order here must match the when
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("eventType", "target",
      "badgeCount", "affectedObjects", "localization")

  private val nullableEventTypeAdapter: JsonAdapter<EventType?> = moshi.adapter(EventType::class.java, emptySet(), "eventType")

  private val nullableTargetAdapter: JsonAdapter<Target?> = moshi.adapter(Target::class.java,
      emptySet(), "target")

  /**
   * javaObjectType asks for the boxed Integer adapter, so a JSON null comes back as null instead
   * of failing as a primitive int.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "badgeCount")

  /**
   * The parameterized ArrayList<Target> type makes Moshi read each element with the Target
   * adapter.
   */
  private val nullableArrayListOfTargetAdapter: JsonAdapter<ArrayList<Target>?> =
      moshi.adapter(Types.newParameterizedType(ArrayList::class.java, Target::class.java),
      emptySet(), "affectedObjects")

  private val nullableLocalizationAdapter: JsonAdapter<Localization?> =
      moshi.adapter(Localization::class.java, emptySet(), "localization")

  override fun fromJson(reader: JsonReader): FirebasePayload {
    reader.beginObject()
    var eventType: EventType? = null
    var target: Target? = null
    var badgeCount: Int? = null
    var affectedObjects: ArrayList<Target>? = null
    var localization: Localization? = null
    while (reader.hasNext()) {
      // A known key gives its option index and any other key gives -1, and a key seen twice
      // overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> eventType = nullableEventTypeAdapter.fromJson(reader)
        1 -> target = nullableTargetAdapter.fromJson(reader)
        2 -> badgeCount = nullableIntAdapter.fromJson(reader)
        3 -> affectedObjects = nullableArrayListOfTargetAdapter.fromJson(reader)
        4 -> localization = nullableLocalizationAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be skipped as well, or the next selectName would read it as a key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // No field is required, so an empty object {} yields a payload with all five fields null.
    return FirebasePayload(
        eventType = eventType,
        target = target,
        badgeCount = badgeCount,
        affectedObjects = affectedObjects,
        localization = localization
    )
  }

  override fun toJson(writer: JsonWriter, value_: FirebasePayload?) {
    // Null is rejected here, and wrapping this adapter with nullSafe() handles null before it
    // reaches this method.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("eventType")
    nullableEventTypeAdapter.toJson(writer, value_.eventType)
    writer.name("target")
    nullableTargetAdapter.toJson(writer, value_.target)
    writer.name("badgeCount")
    nullableIntAdapter.toJson(writer, value_.badgeCount)
    writer.name("affectedObjects")
    nullableArrayListOfTargetAdapter.toJson(writer, value_.affectedObjects)
    writer.name("localization")
    nullableLocalizationAdapter.toJson(writer, value_.localization)
    writer.endObject()
  }

  /**
   * The capacity 37 is the exact length of the result: 21 characters of prefix, 15 of name and 1
   * parenthesis.
   */
  override fun toString(): String = buildString(37) {
    append("GeneratedJsonAdapter(").append("FirebasePayload").append(')')
  }
}
