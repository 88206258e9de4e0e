/*
 * Converts CommunityMembersResponse to and from JSON with Moshi: fromJson reads the single
 * optional user key, and toJson writes it back. A one-bit mask records whether user appeared,
 * which chooses between the primary constructor and a cached reflective defaults constructor.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

public class CommunityMembersResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CommunityMembersResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("user")

  private val nullableContactResponseAdapter: JsonAdapter<ContactResponse?> =
      moshi.adapter(ContactResponse::class.java, emptySet(), "user")

  /**
   * Holds the defaults constructor after its first lookup; it is only needed when the user key is
   * absent.
   */
  @Volatile
  private var constructorRef: Constructor<CommunityMembersResponse>? = null

  override fun fromJson(reader: JsonReader): CommunityMembersResponse? {
    reader.beginObject()
    // A repeated user key overwrites the earlier value.
    var user: ContactResponse? = null
    // A cleared bit marks a property that was present in the JSON
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          user = nullableContactResponseAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the unknown key's whole value, nested content included, so the loop
          // stays aligned on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A present key clears bit 0, giving 0xfffffffe; an absent key leaves -1. Either way user ends
    // up null if missing or given as null, but only the absent case goes through reflection, where
    // the set bit 0 tells the constructor to use user's default.
    if (mask0 == 0xfffffffe.toInt()) {
      return CommunityMembersResponse(
          user = user
      )
    } else {
      // A missing property falls back to its default through the synthetic constructor
      val localConstructor: Constructor<CommunityMembersResponse> = this.constructorRef
          ?: CommunityMembersResponse::class.java.getDeclaredConstructor(ContactResponse::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // The arguments are user, the mask, then null in the marker slot, matching the three
      // looked-up parameter types.
      return localConstructor.newInstance(
          user,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: CommunityMembersResponse?) {
    if (value == null) {
      // A null value throws instead of writing JSON null; wrap the adapter with nullSafe to allow
      // it.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("user")
    // Whether a null user and its name appear depends on the writer's serializeNulls setting.
    nullableContactResponseAdapter.toJson(writer, value.user)

    writer.endObject()
  }

  /**
   * Capacity 46 is the exact length: 21 for "GeneratedJsonAdapter(", 24 for the class name and 1
   * for the closing parenthesis.
   */
  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("CommunityMembersResponse").append(')') }
}
