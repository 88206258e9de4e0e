/*
 * Converts UpdateUserRequest to and from a JSON object with the keys firstname, lastname, email
 * and properties. fromJson accepts keys in any order, skips unknown ones, and records in a bitmask
 * which of the three name fields appeared. When all three appeared it builds the result through
 * the plain constructor. Otherwise it uses Kotlin's default-arguments constructor, looked up by
 * reflection once and cached in constructorRef. toJson writes all four keys in a fixed order.
 */
package com.quaranix.messenger.android.io.model.send

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UpdateUserRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpdateUserRequest>() {
  /**
   * The index order here must match the branches in fromJson: 0 is firstname, 1 is lastname, 2 is
   * email and 3 is properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("firstname", "lastname",
      "email", "properties")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "firstName")

  private val mapOfStringNullableStringAdapter:
      JsonAdapter<Map<String, String?>> = moshi.adapter(Types.newParameterizedType(Map::class.java,
      String::class.java, String::class.java), emptySet(), "properties")

  /**
   * Volatile so that a constructor cached by one thread is seen by the others; two threads racing
   * only repeat the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<UpdateUserRequest>? = null

  override fun fromJson(reader: JsonReader): UpdateUserRequest {
    var firstName: String? = null
    var lastName: String? = null
    var email: String? = null
    var properties: Map<String, String?>? = null
    // Starts with every bit set. Bits 0, 1 and 2 are cleared when firstname, lastname and email
    // are read, even when the value is an explicit null, so the bits still set mark the parameters
    // that take their defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          firstName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          lastName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          email = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        // An explicit null for properties fails at once; an absent key is caught only when the
        // object is built.
        3 -> properties = mapOfStringNullableStringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("properties", "properties", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With all three keys present, -1 with bits 0 to 2 cleared gives -8. With only email present
    // the mask is -5, which leaves bits 0 and 1 set, so those two fields take their defaults.
    return if (mask0 == -8) {
      UpdateUserRequest(
          firstName = firstName,
          lastName = lastName,
          email = email,
          properties = properties ?: throw Util.missingProperty("properties", "properties",
              reader)
      )
    } else {
      // Looks up the constructor taking three Strings, the Map, the Int mask and the marker; the
      // marker argument is passed as null.
      val localConstructor: Constructor<UpdateUserRequest> = this.constructorRef ?:
          UpdateUserRequest::class.java.getDeclaredConstructor(String::class.java, String::class.java,
              String::class.java, Map::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      localConstructor.newInstance(
          firstName,
          lastName,
          email,
          properties ?: throw Util.missingProperty("properties", "properties", reader),
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: UpdateUserRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("firstname")
    nullableStringAdapter.toJson(writer, value_.firstName)
    writer.name("lastname")
    nullableStringAdapter.toJson(writer, value_.lastName)
    writer.name("email")
    nullableStringAdapter.toJson(writer, value_.email)
    writer.name("properties")
    mapOfStringNullableStringAdapter.toJson(writer, value_.properties)
    writer.endObject()
  }

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("UpdateUserRequest").append(')') }
}
