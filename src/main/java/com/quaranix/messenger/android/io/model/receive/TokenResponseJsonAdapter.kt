/*
 * Converts between a JSON token object and TokenResponse, with one adapter per value type shared
 * across fields. fromJson reads names in any order and skips unknown ones. A bitmask records which
 * of the three optional fields (external, moderator_mode, jti) were read. If all three were read,
 * the primary constructor is called; otherwise the synthetic defaults constructor is found by
 * reflection and cached in constructorRef. toJson writes all nine names in a fixed order.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.`internal`.Util as JsonHelpers

class TokenResponseJsonAdapter(moshi: Moshi) : JsonAdapter<TokenResponse>() {
  /**
   * selectName returns the index in this list, so the when branches in fromJson must keep the same
   * order: access_token is 0 and jti is 8.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("access_token", "refresh_token",
      "token_type", "expires_in", "scope", "tenant", "external", "moderator_mode", "jti")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "access_token")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "expires_in")

  /**
   * Uses the boxed Boolean type so that an absent or null value can stay null; both external and
   * moderator_mode share it.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "external")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "jti")

  /**
   * Looked up on first need; volatile so other threads see the cached value, and a race only
   * repeats the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<TokenResponse>? = null

  /**
   * Capacity 35 is the exact length: 21 characters for the prefix, 13 for the type name and 1 for
   * the parenthesis.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("TokenResponse").append(')') }

  override fun fromJson(reader: JsonReader): TokenResponse {
    reader.beginObject()

    var access_token: String? = null
    var refresh_token: String? = null
    var token_type: String? = null
    var expires_in: Long? = null
    var scope: String? = null
    var tenant: String? = null
    var external: Boolean? = null
    var moderator_mode: Boolean? = null
    var jti: String? = null
    // A set bit i means parameter i was not read and should take its default; starting from -1
    // every bit is set, and only bits 6, 7 and 8 are ever cleared.
    var mask0 = -1
    while (reader.hasNext()) {
      // Unknown names give -1 and are skipped along with their values, so extra fields never fail
      // parsing.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null for a required field throws at once, while an absent field only fails after
        // the object ends.
        0 -> access_token = stringAdapter.fromJson(reader) ?:
            throw JsonHelpers.unexpectedNull("access_token", "access_token", reader)
        1 -> refresh_token = stringAdapter.fromJson(reader) ?:
            throw JsonHelpers.unexpectedNull("refresh_token", "refresh_token", reader)
        2 -> token_type = stringAdapter.fromJson(reader) ?:
            throw JsonHelpers.unexpectedNull("token_type", "token_type", reader)
        3 -> {
          expires_in = longAdapter.fromJson(reader) ?:
              throw JsonHelpers.unexpectedNull("expires_in", "expires_in", reader)
        }
        4 -> scope = stringAdapter.fromJson(reader) ?:
            throw JsonHelpers.unexpectedNull("scope", "scope", reader)
        5 -> tenant = stringAdapter.fromJson(reader) ?:
            throw JsonHelpers.unexpectedNull("tenant", "tenant", reader)
        6 -> {
          // A JSON null is accepted here and still clears the bit, so an explicit null is passed
          // instead of the default.
          external = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000040.inv()
        }
        7 -> {
          moderator_mode = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000080.inv()
        }
        8 -> {
          jti = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000100.inv()
        }
      }
    }
    reader.endObject()
    // 0xfffffe3f is -1 with bits 6, 7 and 8 cleared (0x1c0); a response without jti leaves mask0
    // as 0xffffff3f and takes the reflective path.
    if (mask0 == 0xfffffe3f.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return TokenResponse(
        access_token = access_token ?: throw JsonHelpers.missingProperty("access_token", "access_token",
            reader),
        refresh_token = refresh_token ?: throw JsonHelpers.missingProperty("refresh_token", "refresh_token",
            reader),
        token_type = token_type ?: throw JsonHelpers.missingProperty("token_type", "token_type", reader),
        expires_in = expires_in ?: throw JsonHelpers.missingProperty("expires_in", "expires_in", reader),
        scope = scope ?: throw JsonHelpers.missingProperty("scope", "scope", reader),
        tenant = tenant ?: throw JsonHelpers.missingProperty("tenant", "tenant", reader),
        external = external,
        moderator_mode = moderator_mode,
        jti = jti
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (has DefaultConstructorMarker)
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<TokenResponse> = this.constructorRef ?:
          TokenResponse::class.java.getDeclaredConstructor(String::class.java, String::class.java,
              String::class.java, Long::class.javaPrimitiveType, String::class.java,
              String::class.java, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
              String::class.java, Int::class.javaPrimitiveType,
              JsonHelpers.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments follow the looked-up signature: the nine values, then the mask that selects
      // which defaults to apply, then null for the marker.
      return localConstructor.newInstance(
          access_token ?: throw JsonHelpers.missingProperty("access_token", "access_token", reader),
          refresh_token ?: throw JsonHelpers.missingProperty("refresh_token", "refresh_token", reader),
          token_type ?: throw JsonHelpers.missingProperty("token_type", "token_type", reader),
          expires_in ?: throw JsonHelpers.missingProperty("expires_in", "expires_in", reader),
          scope ?: throw JsonHelpers.missingProperty("scope", "scope", reader),
          tenant ?: throw JsonHelpers.missingProperty("tenant", "tenant", reader),
          external,
          moderator_mode,
          jti,
          mask0,
          null
      )
    }
  }

  /**
   * Required fields are written without checks; whether a null optional value appears depends on
   * the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: TokenResponse?) {
  if (value == null) {
    throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
  }
  writer.beginObject()
  writer.name("access_token")
  stringAdapter.toJson(writer, value.access_token)
  writer.name("refresh_token")
  stringAdapter.toJson(writer, value.refresh_token)
  writer.name("token_type")
  stringAdapter.toJson(writer, value.token_type)
  writer.name("expires_in")
  longAdapter.toJson(writer, value.expires_in)
  writer.name("scope")
  stringAdapter.toJson(writer, value.scope)
  writer.name("tenant")
  stringAdapter.toJson(writer, value.tenant)
  writer.name("external")
  nullableBooleanAdapter.toJson(writer, value.external)
  writer.name("moderator_mode")
  nullableBooleanAdapter.toJson(writer, value.moderator_mode)
  writer.name("jti")
  nullableStringAdapter.toJson(writer, value.jti)
  writer.endObject()
}
}
