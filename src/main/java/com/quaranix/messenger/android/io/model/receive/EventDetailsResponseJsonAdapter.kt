/*
 * Converts between JSON objects and EventDetailsResponse values with Moshi, one property per JSON
 * key. fromJson walks the object once. It matches each key against a fixed options table, stores
 * each value in a local, and throws on an explicit null for a non-null property. It then builds
 * the object through the primary constructor, or through a reflected constructor that takes a bit
 * mask when some defaulted properties were absent. toJson writes the same 27 keys in table order.
 * The per-type adapters are looked up once here and shared by every property of that type, and the
 * reflected constructor is cached after its first lookup.
 */
package com.quaranix.messenger.android.io.model.receive

import com.quaranix.messenger.android.io.model.EventStatus
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.`internal`.Util.DEFAULT_CONSTRUCTOR_MARKER
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

/**
 * Needs a Moshi instance that can supply adapters for ImageUrls, SenderItemResponse, EventStatus,
 * ParticipantsLimit and ParticipationPermission; every lookup runs while this adapter is
 * constructed, so a missing adapter fails here rather than at the first parse.
 */
class EventDetailsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<EventDetailsResponse>() {
  /**
   * A key's position in this list is the index selectName returns and the when branches in
   * fromJson switch on, so reordering, inserting or removing a name shifts every later branch. The
   * keys follow the constructor's parameter order, which is why each mask bit in fromJson equals
   * its branch index. "public" feeds isPublic and "_permissions" feeds participationPermission.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "slug", "typeName",
      "created", "modified", "displayNameInitials", "displayName", "color", "imageUrls",
      "defaultLanguage", "usedLanguage", "deleted", "name", "place", "description", "startDate",
      "endDate", "timezone", "fullDay", "showParticipants", "requestDefiniteAnswer",
      "attendingCount", "host", "public", "status", "limitedParticipants", "_permissions")

  /**
   * One String adapter serves every non-null String property; the name passed is only the first
   * property that uses it.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Looked up with the primitive long type, yet fromJson still receives a Long? result, and it
   * turns a null into an error for created and modified.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "created")

  private val nullableImageUrlsAdapter: JsonAdapter<ImageUrls?> = moshi.adapter(ImageUrls::class.java,
      emptySet(), "imageUrls")

  /**
   * Comes from the same String lookup as stringAdapter; the split only marks which properties
   * accept JSON null, while fromJson enforces the rule for the others with unexpectedNull.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "defaultLanguage")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "deleted")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "attendingCount")

  private val nullableSenderItemResponseAdapter: JsonAdapter<SenderItemResponse?> =
      moshi.adapter(SenderItemResponse::class.java, emptySet(), "host")

  private val nullableEventStatusAdapter: JsonAdapter<EventStatus?> =
      moshi.adapter(EventStatus::class.java, emptySet(), "status")

  private val nullableParticipantsLimitAdapter: JsonAdapter<ParticipantsLimit?> =
      moshi.adapter(ParticipantsLimit::class.java, emptySet(), "limitedParticipants")

  /**
   * The name given is the Kotlin property, participationPermission, while the JSON key it reads
   * and writes is "_permissions".
   */
  private val participationPermissionAdapter: JsonAdapter<ParticipationPermission> =
      moshi.adapter(ParticipationPermission::class.java, emptySet(),
      "participationPermission")

  @Volatile
  private var constructorRef: Constructor<EventDetailsResponse>? = null

  /**
   * Reads one JSON object and returns a new EventDetailsResponse. A non-null property can fail in
   * two ways: an explicit null throws through unexpectedNull as the key is read, and an absent key
   * throws through missingProperty when the object is built. Duplicate keys are not rejected; the
   * later value overwrites the earlier one.
   */
  override fun fromJson(reader: JsonReader): EventDetailsResponse {
    // One bit per constructor parameter; cleared bits mark defaulted parameters read from JSON.
    var mask = -1
    // Every local starts null so that an absent key can be told apart from one that was read;
    // primitives are boxed for the same reason.
    var id: String? = null
    var slug: String? = null
    var typeName: String? = null
    var created: Long? = null
    var modified: Long? = null
    var displayNameInitials: String? = null
    var displayName: String? = null
    var color: String? = null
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
    var host: SenderItemResponse? = null
    var isPublic: Boolean? = null
    var status: EventStatus? = null
    var limitedParticipants: ParticipantsLimit? = null
    var participationPermission: ParticipationPermission? = null
    // The next token must be an object start; any other token makes beginObject throw before any
    // local is set.
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the key's index in options, or -1 for a key not in the table.
      when (reader.selectName(options)) {
        // An explicit JSON null for id throws here; the same pattern repeats for every non-null
        // property, each naming both its Kotlin property and its JSON key.
        0 -> id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
        1 -> slug = stringAdapter.fromJson(reader) ?: throw unexpectedNull("slug", "slug", reader)
        2 -> typeName = stringAdapter.fromJson(reader) ?: throw unexpectedNull("typeName",
            "typeName", reader)
        3 -> created = longAdapter.fromJson(reader) ?: throw unexpectedNull("created", "created",
            reader)
        4 -> modified = longAdapter.fromJson(reader) ?: throw unexpectedNull("modified", "modified",
            reader)
        5 -> displayNameInitials = stringAdapter.fromJson(reader) ?:
            throw unexpectedNull("displayNameInitials", "displayNameInitials", reader)
        6 -> displayName = stringAdapter.fromJson(reader) ?: throw unexpectedNull("displayName",
            "displayName", reader)
        7 -> color = stringAdapter.fromJson(reader) ?: throw unexpectedNull("color", "color", reader)
        // imageUrls, host and status accept JSON null and have no mask bit, so a missing key and
        // an explicit null both leave them null when the object is built.
        8 -> imageUrls = nullableImageUrlsAdapter.fromJson(reader)
        9 -> {
          defaultLanguage = nullableStringAdapter.fromJson(reader)
          // Bit 9 is defaultLanguage's constructor position; clearing it makes the constructor use
          // the value read here, even null, instead of its default. Only defaultLanguage,
          // usedLanguage, name, place and limitedParticipants clear a bit. For example, JSON with
          // only defaultLanguage and name among these gives 0xffffedff (bits 9 and 12 cleared),
          // which fails the later check and takes the reflective path.
          mask = mask and (1 shl 9).inv()
        }
        10 -> {
          usedLanguage = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 10).inv()
        }
        11 -> deleted = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("deleted", "deleted",
            reader)
        12 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 12).inv()
        }
        13 -> {
          place = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 13).inv()
        }
        14 -> description = stringAdapter.fromJson(reader) ?: throw unexpectedNull("description",
            "description", reader)
        15 -> startDate = stringAdapter.fromJson(reader) ?: throw unexpectedNull("startDate",
            "startDate", reader)
        16 -> endDate = stringAdapter.fromJson(reader) ?: throw unexpectedNull("endDate", "endDate",
            reader)
        17 -> timezone = stringAdapter.fromJson(reader) ?: throw unexpectedNull("timezone",
            "timezone", reader)
        18 -> fullDay = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("fullDay",
            "fullDay", reader)
        19 -> showParticipants = booleanAdapter.fromJson(reader) ?:
            throw unexpectedNull("showParticipants", "showParticipants", reader)
        20 -> requestDefiniteAnswer = booleanAdapter.fromJson(reader) ?:
            throw unexpectedNull("requestDefiniteAnswer", "requestDefiniteAnswer", reader)
        21 -> attendingCount = intAdapter.fromJson(reader) ?: throw unexpectedNull("attendingCount",
            "attendingCount", reader)
        22 -> host = nullableSenderItemResponseAdapter.fromJson(reader)
        // The Kotlin property is isPublic but the JSON key is "public", so both names are passed
        // separately to the error.
        23 -> isPublic = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("isPublic",
            "public", reader)
        24 -> status = nullableEventStatusAdapter.fromJson(reader)
        25 -> {
          limitedParticipants = nullableParticipantsLimitAdapter.fromJson(reader)
          mask = mask and (1 shl 25).inv()
        }
        26 -> participationPermission = participationPermissionAdapter.fromJson(reader) ?:
            throw unexpectedNull("participationPermission", "_permissions", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // On -1, selectName leaves the unmatched name unconsumed, so skipName must run before
          // skipValue discards the value, including any nested object or array.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace; a key that never appeared is detected only in the construction
    // below, not during the loop.
    reader.endObject()
    // 0xfdffc9ff is -1 with bits 9, 10, 12, 13 and 25 cleared, so it matches only when all five
    // defaulted keys were present; no other key changes the mask. Either branch still throws
    // missingProperty for any absent non-null property.
    if (mask == 0xfdffc9ff.toInt()) {
      // Every defaulted parameter was read, so the primary constructor can be called directly.
      return EventDetailsResponse(
          id = id ?: throw missingProperty("id", "id", reader),
          slug = slug ?: throw missingProperty("slug", "slug", reader),
          typeName = typeName ?: throw missingProperty("typeName", "typeName", reader),
          created = created ?: throw missingProperty("created", "created", reader),
          modified = modified ?: throw missingProperty("modified", "modified", reader),
          displayNameInitials = displayNameInitials ?:
              throw missingProperty("displayNameInitials", "displayNameInitials", reader),
          displayName = displayName ?: throw missingProperty("displayName", "displayName", reader),
          color = color ?: throw missingProperty("color", "color", reader),
          imageUrls = imageUrls,
          defaultLanguage = defaultLanguage,
          usedLanguage = usedLanguage,
          deleted = deleted ?: throw missingProperty("deleted", "deleted", reader),
          name = name,
          place = place,
          description = description ?: throw missingProperty("description", "description", reader),
          startDate = startDate ?: throw missingProperty("startDate", "startDate", reader),
          endDate = endDate ?: throw missingProperty("endDate", "endDate", reader),
          timezone = timezone ?: throw missingProperty("timezone", "timezone", reader),
          fullDay = fullDay ?: throw missingProperty("fullDay", "fullDay", reader),
          showParticipants = showParticipants ?:
              throw missingProperty("showParticipants", "showParticipants", reader),
          requestDefiniteAnswer = requestDefiniteAnswer ?:
              throw missingProperty("requestDefiniteAnswer", "requestDefiniteAnswer", reader),
          attendingCount = attendingCount ?: throw missingProperty("attendingCount",
              "attendingCount", reader),
          host = host,
          isPublic = isPublic ?: throw missingProperty("isPublic", "public", reader),
          status = status,
          limitedParticipants = limitedParticipants,
          participationPermission = participationPermission ?:
              throw missingProperty("participationPermission", "_permissions", reader)
      )
    } else {
      // Some defaulted parameters are missing: use the synthetic defaults constructor with the mask.
      val localConstructor: Constructor<EventDetailsResponse> = this.constructorRef
          ?: EventDetailsResponse::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, String::class.java, Long::class.javaPrimitiveType,
              Long::class.javaPrimitiveType, String::class.java, String::class.java,
              String::class.java, ImageUrls::class.java, String::class.java, String::class.java,
              Boolean::class.javaPrimitiveType, String::class.java, String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
              Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
              SenderItemResponse::class.java, Boolean::class.javaPrimitiveType,
              EventStatus::class.java, ParticipantsLimit::class.java,
              ParticipationPermission::class.java, Int::class.javaPrimitiveType,
              DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments follow the constructor's parameter order, then the mask and a null marker. For
      // each set bit the constructor ignores the value passed and uses the property's default, so
      // the null passed for an absent defaulted property never reaches the object. Primitives are
      // boxed here and unboxed by reflection. Exceptions thrown inside the constructor arrive
      // wrapped in InvocationTargetException.
      return localConstructor.newInstance(
          id ?: throw missingProperty("id", "id", reader),
          slug ?: throw missingProperty("slug", "slug", reader),
          typeName ?: throw missingProperty("typeName", "typeName", reader),
          created ?: throw missingProperty("created", "created", reader),
          modified ?: throw missingProperty("modified", "modified", reader),
          displayNameInitials ?:
              throw missingProperty("displayNameInitials", "displayNameInitials", reader),
          displayName ?: throw missingProperty("displayName", "displayName", reader),
          color ?: throw missingProperty("color", "color", reader),
          imageUrls,
          defaultLanguage,
          usedLanguage,
          deleted ?: throw missingProperty("deleted", "deleted", reader),
          name,
          place,
          description ?: throw missingProperty("description", "description", reader),
          startDate ?: throw missingProperty("startDate", "startDate", reader),
          endDate ?: throw missingProperty("endDate", "endDate", reader),
          timezone ?: throw missingProperty("timezone", "timezone", reader),
          fullDay ?: throw missingProperty("fullDay", "fullDay", reader),
          showParticipants ?:
              throw missingProperty("showParticipants", "showParticipants", reader),
          requestDefiniteAnswer ?:
              throw missingProperty("requestDefiniteAnswer", "requestDefiniteAnswer", reader),
          attendingCount ?: throw missingProperty("attendingCount", "attendingCount", reader),
          host,
          isPublic ?: throw missingProperty("isPublic", "public", reader),
          status,
          limitedParticipants,
          participationPermission ?:
              throw missingProperty("participationPermission", "_permissions", reader),
          mask,
          null
      )
    }
  }

  /**
   * Writes every property under its JSON key in options order, nullable ones included; whether a
   * null value appears in the output depends on the writer's serializeNulls setting. A null value
   * is refused before anything is written.
   */
  override fun toJson(writer: JsonWriter, value: EventDetailsResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("slug")
    stringAdapter.toJson(writer, value.slug)
    writer.name("typeName")
    stringAdapter.toJson(writer, value.typeName)
    writer.name("created")
    longAdapter.toJson(writer, value.created)
    writer.name("modified")
    longAdapter.toJson(writer, value.modified)
    writer.name("displayNameInitials")
    stringAdapter.toJson(writer, value.displayNameInitials)
    writer.name("displayName")
    stringAdapter.toJson(writer, value.displayName)
    writer.name("color")
    stringAdapter.toJson(writer, value.color)
    writer.name("imageUrls")
    nullableImageUrlsAdapter.toJson(writer, value.imageUrls)
    writer.name("defaultLanguage")
    nullableStringAdapter.toJson(writer, value.defaultLanguage)
    writer.name("usedLanguage")
    nullableStringAdapter.toJson(writer, value.usedLanguage)
    writer.name("deleted")
    booleanAdapter.toJson(writer, value.deleted)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("place")
    nullableStringAdapter.toJson(writer, value.place)
    writer.name("description")
    stringAdapter.toJson(writer, value.description)
    writer.name("startDate")
    stringAdapter.toJson(writer, value.startDate)
    writer.name("endDate")
    stringAdapter.toJson(writer, value.endDate)
    writer.name("timezone")
    stringAdapter.toJson(writer, value.timezone)
    writer.name("fullDay")
    booleanAdapter.toJson(writer, value.fullDay)
    writer.name("showParticipants")
    booleanAdapter.toJson(writer, value.showParticipants)
    writer.name("requestDefiniteAnswer")
    booleanAdapter.toJson(writer, value.requestDefiniteAnswer)
    writer.name("attendingCount")
    intAdapter.toJson(writer, value.attendingCount)
    writer.name("host")
    nullableSenderItemResponseAdapter.toJson(writer, value.host)
    // isPublic is written under "public", the same key fromJson reads at index 23, so output
    // parses back to the same property.
    writer.name("public")
    booleanAdapter.toJson(writer, value.isPublic)
    writer.name("status")
    nullableEventStatusAdapter.toJson(writer, value.status)
    writer.name("limitedParticipants")
    nullableParticipantsLimitAdapter.toJson(writer, value.limitedParticipants)
    // participationPermission goes out under "_permissions", matching index 26 in options.
    writer.name("_permissions")
    participationPermissionAdapter.toJson(writer, value.participationPermission)
    writer.endObject()
  }

  /**
   * The capacity of 42 is the exact length of the result: 21 characters for
   * "GeneratedJsonAdapter(", 20 for the type name and 1 for the closing parenthesis.
   */
  override fun toString(): String {
    return buildString(42) {
      append("GeneratedJsonAdapter(").append("EventDetailsResponse").append(')')
    }
  }
}
