/*
 * Converts JSON to and from TimelineDataResponse, whose two fields have defaults. fromJson records
 * in a bit mask which names appeared. If both appeared it calls the primary constructor. Otherwise
 * it reflectively calls the Kotlin defaults constructor with the mask, so missing fields get their
 * declared defaults. That constructor is looked up once and cached in constructorRef for later
 * calls.
 */
package com.quaranix.messenger.android.io.model.receive

import app.base.Helpers
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.`internal`.Util as JsonHelpers

public class TimelineDataResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TimelineDataResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("message", "edited")

  private val nullableStringAdapter: JsonAdapter<String?> = Helpers.adapterForClass(moshi, String::class.java, "message", "moshi.adapter(String::cl…   emptySet(), \"message\")")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = Helpers.adapterForClass(moshi, Boolean::class.javaObjectType, "edited", "moshi.adapter(Boolean::c…pe, emptySet(), \"edited\")")

  /**
   * Volatile so that a constructor found on one thread is visible to others. A race only repeats
   * the lookup, which returns an equivalent constructor.
   */
  @Volatile
  private var constructorRef: Constructor<TimelineDataResponse>? = null

  override fun fromJson(reader: JsonReader): TimelineDataResponse {
    reader.beginObject()
    var message: String? = null
    var edited: Boolean? = null
    // All bits start set. Bit 0 stands for message and bit 1 for edited, and a cleared bit means
    // the value came from the JSON.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // The bit is cleared even when the JSON value is null, so an explicit null replaces the
          // "" default, while an absent key keeps it.
          mask0 = mask0 and 1.inv()
          message = nullableStringAdapter.fromJson(reader)
        }
        1 -> {
          mask0 = mask0 and 2.inv()
          edited = nullableBooleanAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc is -1 with bits 0 and 1 cleared, meaning both fields were seen. If only message
    // appeared, mask0 is -2, and the reflective path applies edited's default of false.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return TimelineDataResponse(
          message = message,
          edited = edited
      )
    }
    // Reflectively invoke the synthetic defaults constructor
    val localConstructorRef = this.constructorRef ?: TimelineDataResponse::class.java.getDeclaredConstructor(String::class.java, Boolean::class.javaObjectType,
        Int::class.javaPrimitiveType, JsonHelpers.DEFAULT_CONSTRUCTOR_MARKER).also {
        // The constructor is cached only after a successful lookup; getDeclaredConstructor throws
        // NoSuchMethodException when no constructor has this signature.
        this.constructorRef = it }
    // The trailing null fills the marker parameter. The set bits in mask0 tell the constructor
    // which arguments to replace with defaults.
    return localConstructorRef.newInstance(
      message,
      edited,
      mask0,
      null
    )
  }

  /**
   * Both fields are passed to the writer, even when null.
   */
  override fun toJson(writer: JsonWriter, value_: TimelineDataResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("edited")
    nullableBooleanAdapter.toJson(writer, value_.edited)
    writer.endObject()
  }

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("TimelineDataResponse").append(')') }
}
