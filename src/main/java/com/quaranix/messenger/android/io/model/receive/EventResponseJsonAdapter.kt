/*
 * Converts EventResponse objects to and from JSON objects through Moshi, delegating each property
 * to a per-type adapter obtained once at construction. Reading walks the object's names, matches
 * them against a fixed name table and keeps values in local variables. It also tracks, in one bit
 * mask, which of eight optional parameters appeared. When all eight appeared, the primary
 * constructor is called directly; otherwise a reflected constructor receives the mask so that
 * omitted parameters take their declared defaults. Writing emits all 26 properties in table order,
 * with isPublic under the JSON name "public".
 */
package com.quaranix.messenger.android.io.model.receive

import com.quaranix.messenger.android.io.model.EventStatus
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * The Moshi instance is used only during construction to resolve the member adapters, so lookup
 * failures surface when this adapter is built rather than on first parse.
 */
class EventResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EventResponse>() {
  /**
   * The position of each name here is the index selectName returns, so the branches in fromJson
   * and this list must be kept in the same order; inserting a name shifts every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "slug", "typeName", "created", "modified", "displayNameInitials", "displayName", "color",
      "visibilityName", "imageUrls", "defaultLanguage", "usedLanguage", "deleted", "name", "place",
      "description", "startDate", "endDate", "timezone", "fullDay", "showParticipants",
      "requestDefiniteAnswer", "attendingCount", "public", "status", "limitedParticipants")

  /**
   * One adapter serves every non-null String property; the trailing name only labels lookup errors
   * and does not restrict which field it reads.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "created")

  /**
   * Separate from stringAdapter so that a JSON null is accepted and stored as null instead of
   * raising unexpectedNull.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "visibilityName")

  private val nullableImageUrlsAdapter: JsonAdapter<ImageUrls?> = moshi.adapter(ImageUrls::class.java,
      emptySet(), "imageUrls")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "deleted")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "attendingCount")

  private val nullableEventStatusAdapter: JsonAdapter<EventStatus?> =
      moshi.adapter(EventStatus::class.java, emptySet(), "status")

  private val nullableParticipantsLimitAdapter: JsonAdapter<ParticipantsLimit?> =
      moshi.adapter(ParticipantsLimit::class.java, emptySet(), "limitedParticipants")

  /**
   * Cached reflected constructor. Two threads may both miss and look it up; each stores an
   * equivalent constructor, and volatile makes a stored value visible to later readers.
   */
  @Volatile
  private var constructorRef: Constructor<EventResponse>? = null

  /**
   * Reads exactly one JSON object. For a duplicate key the last value wins, because each branch
   * simply reassigns its local. A required property that is explicitly null throws unexpectedNull
   * at once. A required property that is absent throws missingProperty only after the whole object
   * is read.
   */
  override fun fromJson(reader: JsonReader): EventResponse? {
    // The reader must be positioned at the start of an object, otherwise Moshi raises a
    // JsonDataException here.
    reader.beginObject()
    // Starts with all 32 bits set, meaning every defaultable parameter is still missing. Bit n
    // corresponds to constructor parameter n, counted from zero in declaration order.
    var mask0 = -1
    var id: String? = null
    var slug: String? = null
    var typeName: String? = null
    var created: Long? = null
    var modified: Long? = null
    var displayNameInitials: String? = null
    var displayName: String? = null
    var color: String? = null
    var visibilityName: String? = null
    var imageUrls: ImageUrls? = null
    var defaultLanguage: String? = null
    var usedLanguage: String? = null
    var deleted: Boolean? = null
    var name: String? = null
    var place: String? = null
    var description: String? = null
    var startDate: String? = null
    var endDate: String? = null
    var timezone: String? = null
    var fullDay: Boolean? = null
    var showParticipants: Boolean? = null
    var requestDefiniteAnswer: Boolean? = null
    var attendingCount: Int? = null
    var isPublic: Boolean? = null
    var status: EventStatus? = null
    var limitedParticipants: ParticipantsLimit? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> slug = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("slug", "slug", reader)
        2 -> typeName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("typeName", "typeName", reader)
        3 -> created = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("created", "created", reader)
        4 -> modified = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("modified", "modified", reader)
        5 -> displayNameInitials = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayNameInitials", "displayNameInitials", reader)
        6 -> displayName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayName", "displayName", reader)
        7 -> color = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("color", "color", reader)
        8 -> {
          visibilityName = nullableStringAdapter.fromJson(reader)
          // Clears bit 8, the position of visibilityName in the parameter list. It is cleared even
          // when the JSON value is null, so an explicit null overrides the declared default rather
          // than falling back to it.
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          imageUrls = nullableImageUrlsAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          defaultLanguage = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          usedLanguage = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        // Parameter 12 has no bit cleared, because deleted is required and has no default; the
        // same holds for indices 15 to 23.
        12 -> deleted = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deleted", "deleted", reader)
        13 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          place = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
            "description", reader)
        16 -> startDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startDate",
            "startDate", reader)
        17 -> endDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endDate",
            "endDate", reader)
        18 -> timezone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timezone",
            "timezone", reader)
        19 -> fullDay = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fullDay",
            "fullDay", reader)
        20 -> showParticipants = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("showParticipants",
            "showParticipants", reader)
        21 -> requestDefiniteAnswer = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("requestDefiniteAnswer",
            "requestDefiniteAnswer", reader)
        22 -> attendingCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("attendingCount",
            "attendingCount", reader)
        // The first name is the Kotlin property and the second is the JSON key, so error messages
        // show both isPublic and public.
        23 -> isPublic = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isPublic",
            "public", reader)
        24 -> {
          status = nullableEventStatusAdapter.fromJson(reader)
          // Bit 24 matches status, the 25th parameter; bit 25 below matches limitedParticipants.
          mask0 = mask0 and 0xfeffffff.toInt()
        }
        25 -> {
          limitedParticipants = nullableParticipantsLimitAdapter.fromJson(reader)
          mask0 = mask0 and 0xfdffffff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace so the reader is left just after this object for whatever
    // encloses it.
    reader.endObject()
    // Starting from -1, clearing bits 8–11 and 13–14 gives the low half 0x90ff, and clearing bits
    // 24–25 gives the high half 0xfcff. If only visibilityName is absent, bit 8 stays set, the
    // mask is 0xfcff91ff and the reflective branch runs instead.
    return if (mask0 == 0xfcff90ff.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      EventResponse(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          slug = slug ?: throw Util.missingProperty("slug", "slug", reader),
          typeName = typeName ?: throw Util.missingProperty("typeName", "typeName", reader),
          created = created ?: throw Util.missingProperty("created", "created", reader),
          modified = modified ?: throw Util.missingProperty("modified", "modified", reader),
          displayNameInitials = displayNameInitials ?: throw
              Util.missingProperty("displayNameInitials", "displayNameInitials", reader),
          displayName = displayName ?: throw Util.missingProperty("displayName", "displayName",
              reader),
          color = color ?: throw Util.missingProperty("color", "color", reader),
          visibilityName = visibilityName,
          imageUrls = imageUrls,
          defaultLanguage = defaultLanguage,
          usedLanguage = usedLanguage,
          deleted = deleted ?: throw Util.missingProperty("deleted", "deleted", reader),
          name = name,
          place = place,
          description = description ?: throw Util.missingProperty("description", "description",
              reader),
          startDate = startDate ?: throw Util.missingProperty("startDate", "startDate", reader),
          endDate = endDate ?: throw Util.missingProperty("endDate", "endDate", reader),
          timezone = timezone ?: throw Util.missingProperty("timezone", "timezone", reader),
          fullDay = fullDay ?: throw Util.missingProperty("fullDay", "fullDay", reader),
          showParticipants = showParticipants ?: throw
              Util.missingProperty("showParticipants", "showParticipants", reader),
          requestDefiniteAnswer = requestDefiniteAnswer ?: throw
              Util.missingProperty("requestDefiniteAnswer", "requestDefiniteAnswer", reader),
          attendingCount = attendingCount ?: throw Util.missingProperty("attendingCount",
              "attendingCount", reader),
          isPublic = isPublic ?: throw Util.missingProperty("isPublic", "public", reader),
          status = status,
          limitedParticipants = limitedParticipants
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor, which takes the mask and a final null marker parameter
      val localConstructor: Constructor<EventResponse> = this.constructorRef ?:
          EventResponse::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
          String::class.java, String::class.java, String::class.java, String::class.java,
          ImageUrls::class.java, String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType, EventStatus::class.java, ParticipantsLimit::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // Stores the constructor only after a successful lookup. The parameter type list above
        // must match EventResponse's declared parameters in order and type, followed by an int
        // mask and the marker, or the lookup throws NoSuchMethodException.
        this.constructorRef = it
      }
      // The mask tells the constructor which trailing optional arguments to replace with defaults;
      // the null passed in those slots is ignored for any parameter whose bit is still set. An
      // exception thrown inside the constructor arrives wrapped in InvocationTargetException.
      localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          slug ?: throw Util.missingProperty("slug", "slug", reader),
          typeName ?: throw Util.missingProperty("typeName", "typeName", reader),
          created ?: throw Util.missingProperty("created", "created", reader),
          modified ?: throw Util.missingProperty("modified", "modified", reader),
          displayNameInitials ?: throw Util.missingProperty("displayNameInitials",
              "displayNameInitials", reader),
          displayName ?: throw Util.missingProperty("displayName", "displayName", reader),
          color ?: throw Util.missingProperty("color", "color", reader),
          visibilityName,
          imageUrls,
          defaultLanguage,
          usedLanguage,
          deleted ?: throw Util.missingProperty("deleted", "deleted", reader),
          name,
          place,
          description ?: throw Util.missingProperty("description", "description", reader),
          startDate ?: throw Util.missingProperty("startDate", "startDate", reader),
          endDate ?: throw Util.missingProperty("endDate", "endDate", reader),
          timezone ?: throw Util.missingProperty("timezone", "timezone", reader),
          fullDay ?: throw Util.missingProperty("fullDay", "fullDay", reader),
          showParticipants ?: throw Util.missingProperty("showParticipants", "showParticipants",
              reader),
          requestDefiniteAnswer ?: throw Util.missingProperty("requestDefiniteAnswer",
              "requestDefiniteAnswer", reader),
          attendingCount ?: throw Util.missingProperty("attendingCount", "attendingCount", reader),
          isPublic ?: throw Util.missingProperty("isPublic", "public", reader),
          status,
          limitedParticipants,
          mask0,
          /* DefaultConstructorMarker */ null)
    }
  }

  /**
   * Writes every property in the same order as the name table, so a value read by fromJson and
   * written back keeps its key order. Nullable properties are handed to their adapters even when
   * null; whether a null is actually emitted depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: EventResponse?) {
    // This adapter is not null-tolerant on its own; callers needing nulls must use the wrapper
    // named in the message.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("slug")
    stringAdapter.toJson(writer, value_.slug)
    writer.name("typeName")
    stringAdapter.toJson(writer, value_.typeName)
    writer.name("created")
    longAdapter.toJson(writer, value_.created)
    writer.name("modified")
    longAdapter.toJson(writer, value_.modified)
    writer.name("displayNameInitials")
    stringAdapter.toJson(writer, value_.displayNameInitials)
    writer.name("displayName")
    stringAdapter.toJson(writer, value_.displayName)
    writer.name("color")
    stringAdapter.toJson(writer, value_.color)
    writer.name("visibilityName")
    nullableStringAdapter.toJson(writer, value_.visibilityName)
    writer.name("imageUrls")
    nullableImageUrlsAdapter.toJson(writer, value_.imageUrls)
    writer.name("defaultLanguage")
    nullableStringAdapter.toJson(writer, value_.defaultLanguage)
    writer.name("usedLanguage")
    nullableStringAdapter.toJson(writer, value_.usedLanguage)
    writer.name("deleted")
    booleanAdapter.toJson(writer, value_.deleted)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("place")
    nullableStringAdapter.toJson(writer, value_.place)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("startDate")
    stringAdapter.toJson(writer, value_.startDate)
    writer.name("endDate")
    stringAdapter.toJson(writer, value_.endDate)
    writer.name("timezone")
    stringAdapter.toJson(writer, value_.timezone)
    writer.name("fullDay")
    booleanAdapter.toJson(writer, value_.fullDay)
    writer.name("showParticipants")
    booleanAdapter.toJson(writer, value_.showParticipants)
    writer.name("requestDefiniteAnswer")
    booleanAdapter.toJson(writer, value_.requestDefiniteAnswer)
    writer.name("attendingCount")
    intAdapter.toJson(writer, value_.attendingCount)
    // The JSON key differs from the Kotlin property name, mirroring the "public" entry in the read
    // table.
    writer.name("public")
    booleanAdapter.toJson(writer, value_.isPublic)
    writer.name("status")
    nullableEventStatusAdapter.toJson(writer, value_.status)
    writer.name("limitedParticipants")
    nullableParticipantsLimitAdapter.toJson(writer, value_.limitedParticipants)
    writer.endObject()
  }

  /**
   * The capacity 35 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(",
   * 13 for "EventResponse" and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("EventResponse").append(')') }
}
