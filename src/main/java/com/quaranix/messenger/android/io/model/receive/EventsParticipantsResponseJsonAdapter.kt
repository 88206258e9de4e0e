/*
 * Moshi adapter for EventsParticipantsResponse that reads the nine keys into nullable locals and
 * writes them back in a fixed order. The five string fields are required, and the four with Kotlin
 * defaults (role, status, imageUrls, target) are tracked in a bit mask while reading. When all
 * four were present, the primary constructor is called directly. Otherwise the class's synthetic
 * defaults constructor is looked up by reflection, cached, and passed the mask so that absent
 * fields take their declared defaults.
 */
package com.quaranix.messenger.android.io.model.receive

import com.quaranix.messenger.android.io.model.EventStatus
import com.quaranix.messenger.android.io.model.UserRole
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

public class EventsParticipantsResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<EventsParticipantsResponse>() {
  /**
   * The indices 0-8 returned by selectName follow this order, and bits 5-8 of mask0 line up with
   * the same positions of the defaulted parameters.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("userId", "slug", "color",
      "displayName", "displayNameInitials", "role", "status", "imageUrls", "target")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "userId")

  private val userRoleAdapter: JsonAdapter<UserRole> =
      moshi.adapter(UserRole::class.java, emptySet(), "role")

  private val eventStatusAdapter: JsonAdapter<EventStatus> =
      moshi.adapter(EventStatus::class.java, emptySet(), "status")

  private val nullableImageUrlsAdapter: JsonAdapter<ImageUrls?> =
      moshi.adapter(ImageUrls::class.java, emptySet(), "imageUrls")

  private val nullableEventTargetResponseAdapter: JsonAdapter<EventTargetResponse?> =
      moshi.adapter(EventTargetResponse::class.java, emptySet(), "target")

  @Volatile
  private var constructorRef: Constructor<EventsParticipantsResponse>? = null

  public override fun fromJson(reader: JsonReader): EventsParticipantsResponse {
    var userId: String? = null
    var slug: String? = null
    var color: String? = null
    var displayName: String? = null
    var displayNameInitials: String? = null
    var role: UserRole? = null
    var status: EventStatus? = null
    var imageUrls: ImageUrls? = null
    var target: EventTargetResponse? = null
    // Bits cleared here mark defaulted parameters that were present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        // Required strings reject JSON null immediately; their absence is reported only after the
        // whole object has been read.
        0 -> userId = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId",
            "userId", reader)
        1 -> slug = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("slug", "slug",
            reader)
        2 -> color = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("color", "color",
            reader)
        3 -> displayName = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "displayName", "displayName", reader)
        4 -> displayNameInitials = this.stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("displayNameInitials", "displayNameInitials", reader)
        5 -> {
          role = this.userRoleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("role", "role",
              reader)
          // Clearing bit 5 (0x20) records that role was present; the bit is cleared only after a
          // non-null value, so a cleared bit guarantees a non-null local.
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          status = this.eventStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
              "status", reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          // Unlike the required fields, an explicit JSON null is accepted here and still clears
          // the bit, so null is kept instead of ImageUrls.EMPTY.
          imageUrls = this.nullableImageUrlsAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          target = this.nullableEventTargetResponseAdapter.fromJson(reader)
          mask0 = mask0 and 0x100.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are skipped along with their values, so extra fields do not break
          // parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -481 is -1 with the bits 0x20 + 0x40 + 0x80 + 0x100 = 480 cleared, meaning all four
    // defaulted keys appeared. For example, JSON without status leaves 0x40 set, so mask0 is -417
    // and the else branch runs.
    if (mask0 == -481) {
      // All defaulted parameters were read, so the primary constructor is used.
      return EventsParticipantsResponse(
          userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
          slug = slug ?: throw Util.missingProperty("slug", "slug", reader),
          color = color ?: throw Util.missingProperty("color", "color", reader),
          displayName = displayName ?: throw Util.missingProperty("displayName", "displayName", reader),
          displayNameInitials = displayNameInitials ?: throw Util.missingProperty("displayNameInitials",
              "displayNameInitials", reader),
          role = role as UserRole,
          status = status as EventStatus,
          imageUrls = imageUrls,
          target = target
      )
    } else {
      // Missing parameters take their defaults through the synthetic defaults constructor.
      val localConstructor: Constructor<EventsParticipantsResponse> = this.constructorRef
          ?: EventsParticipantsResponse::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              UserRole::class.java, EventStatus::class.java, ImageUrls::class.java,
              EventTargetResponse::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Wherever the matching mask bit is still set, the constructor replaces the null passed for
      // role or status with its default; the trailing null fills the DefaultConstructorMarker
      // slot.
      return localConstructor.newInstance(
          userId ?: throw Util.missingProperty("userId", "userId", reader),
          slug ?: throw Util.missingProperty("slug", "slug", reader),
          color ?: throw Util.missingProperty("color", "color", reader),
          displayName ?: throw Util.missingProperty("displayName", "displayName", reader),
          displayNameInitials ?: throw Util.missingProperty("displayNameInitials",
              "displayNameInitials", reader),
          role,
          status,
          imageUrls,
          target,
          mask0,
          null
      )
    }
  }

  /**
   * Writes all nine keys in declaration order; a null imageUrls or target is passed through the
   * nullable adapters.
   */
  public override fun toJson(writer: JsonWriter, value_: EventsParticipantsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("userId")
    this.stringAdapter.toJson(writer, value_.userId)
    writer.name("slug")
    this.stringAdapter.toJson(writer, value_.slug)
    writer.name("color")
    this.stringAdapter.toJson(writer, value_.color)
    writer.name("displayName")
    this.stringAdapter.toJson(writer, value_.displayName)
    writer.name("displayNameInitials")
    this.stringAdapter.toJson(writer, value_.displayNameInitials)
    writer.name("role")
    this.userRoleAdapter.toJson(writer, value_.role)
    writer.name("status")
    this.eventStatusAdapter.toJson(writer, value_.status)
    writer.name("imageUrls")
    this.nullableImageUrlsAdapter.toJson(writer, value_.imageUrls)
    writer.name("target")
    this.nullableEventTargetResponseAdapter.toJson(writer, value_.target)
    writer.endObject()
  }

  /**
   * Capacity 48 matches GeneratedJsonAdapter(EventsParticipantsResponse): 21 + 26 + 1 characters.
   */
  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("EventsParticipantsResponse").append(')') }
}
