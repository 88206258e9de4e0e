/*
 * Moshi adapter for CapabilitiesResponse, whose single preview field defaults to an empty list.
 * fromJson records in a bit mask whether preview was read. If it was, the public constructor is
 * called directly. If not, a synthetic constructor that takes the mask is found by reflection, so
 * Kotlin applies the default. The reflected constructor is cached in a volatile field for later
 * calls.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util as JsonHelpers
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

public class CapabilitiesResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CapabilitiesResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("preview")

  /**
   * This nested parameterized type mirrors List<Map<String, List<Map<String, String>>>>.
   */
  private val listOfMapOfStringListOfMapOfStringStringAdapter: JsonAdapter<List<Map<String,
      List<Map<String, String>>>>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      Types.newParameterizedType(Map::class.java, String::class.java,
      Types.newParameterizedType(List::class.java,
      Types.newParameterizedType(Map::class.java, String::class.java, String::class.java)))),
      emptySet(), "preview")

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("CapabilitiesResponse").append(')') }

  /**
   * Volatile, so a constructor looked up on one thread is visible to others. A race between
   * threads only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<CapabilitiesResponse>? = null

  public override fun fromJson(reader: JsonReader): CapabilitiesResponse {
    var preview: List<Map<String, List<Map<String, String>>>>? = null
    // Every bit starts set, and clearing bit 0 marks preview as present: -1 with bit 0 cleared is
    // -2.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null for preview throws, whereas a missing key falls back to the
          // empty-list default.
          preview = listOfMapOfStringListOfMapOfStringStringAdapter.fromJson(reader) ?: throw
              JsonHelpers.unexpectedNull("preview", "preview", reader)
          mask0 = mask0 and 0x1.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -2 means every parameter with a default was supplied, so the cast holds and no reflection is
    // needed.
    return if (mask0 == -2) {
      @Suppress("UNCHECKED_CAST")
      CapabilitiesResponse(
          preview = preview as List<Map<String, List<Map<String, String>>>>
      )
    } else {
      @Suppress("DEPRECATION")
      val localConstructorRef = constructorRef
          ?: CapabilitiesResponse::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, JsonHelpers.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // With mask0 still -1, bit 0 tells the synthetic constructor to ignore the null preview and
      // use emptyList(); the final null fills the marker slot.
      localConstructorRef.newInstance(preview, mask0,
          null)
    }
  }

  public override fun toJson(writer: JsonWriter, value_: CapabilitiesResponse?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("preview")
    listOfMapOfStringListOfMapOfStringStringAdapter.toJson(writer, value_.preview)
    writer.endObject()
  }
}
