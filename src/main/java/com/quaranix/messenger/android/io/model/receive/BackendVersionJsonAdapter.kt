/*
 * Reads and writes BackendVersion as JSON through Moshi. fromJson accepts fields in any order,
 * skips unknown ones, and records in a bit mask which optional fields arrived. It then calls the
 * constructor directly if minor, patch and qualifier all arrived, and otherwise calls the
 * reflective defaults constructor. major is always required.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.lang.reflect.Constructor

public class BackendVersionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BackendVersion>() {
  /**
   * selectName returns this list's index: 0 for major up to 3 for qualifier, and -1 for any other
   * name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("major", "minor", "patch",
      "qualifier")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "major")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "qualifier")

  /**
   * Cached after the first reflective lookup; volatile makes the stored constructor visible to
   * other threads.
   */
  @Volatile
  private var constructorRef: Constructor<BackendVersion>? = null

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("BackendVersion").append(')')
    }

  override fun fromJson(reader: JsonReader): BackendVersion {
    var major: Int? = null
    var minor: Int = 0
    var patch: Int = 0
    var qualifier: String? = null
    // All bits start set. Reading minor, patch or qualifier clears bit 1, 2 or 3, and any bit left
    // set tells the defaults constructor to use that parameter's default.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A JSON null for any known field throws here rather than falling back to a default.
      when (reader.selectName(options)) {
        0 -> major = intAdapter.fromJson(reader) ?: throw unexpectedNull("major", "major", reader)
        1 -> {
          minor = intAdapter.fromJson(reader) ?: throw unexpectedNull("minor", "minor", reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          patch = intAdapter.fromJson(reader) ?: throw unexpectedNull("patch", "patch", reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          qualifier = stringAdapter.fromJson(reader) ?: throw unexpectedNull("qualifier",
              "qualifier", reader)
          mask = mask and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff1 means bits 1 to 3 have all been cleared.
    if (mask == 0xfffffff1.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      return BackendVersion(
          major = major ?: throw missingProperty("major", "major", reader),
          minor = minor,
          patch = patch,
          qualifier = qualifier as String
      )
    }
    // Reflectively invoke the synthetic defaults constructor
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<BackendVersion> = this.constructorRef ?:
        BackendVersion::class.java.getDeclaredConstructor(Int::class.java, Int::class.java,
            Int::class.java, String::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // Example: when only major and minor are given, bits 2 and 3 stay set. patch and qualifier
    // then take their defaults, and the placeholder values passed here are ignored.
    return localConstructor.newInstance(
        major ?: throw missingProperty("major", "major", reader),
        minor,
        patch,
        qualifier,
        mask,
        null
    )
  }

  /**
   * Writes all four fields in a fixed order; a null value throws instead of being written as JSON
   * null.
   */
  override fun toJson(writer: JsonWriter, value_: BackendVersion?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("major")
    intAdapter.toJson(writer, value_.major)
    writer.name("minor")
    intAdapter.toJson(writer, value_.minor)
    writer.name("patch")
    intAdapter.toJson(writer, value_.patch)
    writer.name("qualifier")
    stringAdapter.toJson(writer, value_.qualifier)
    writer.endObject()
  }
}
