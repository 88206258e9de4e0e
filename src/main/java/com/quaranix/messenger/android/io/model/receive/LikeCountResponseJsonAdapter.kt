/*
 * Converts LikeCountResponse to and from JSON and keeps the Kotlin defaults (count 0,
 * likedBySender false) for keys the input lacks. fromJson notes each key it reads by clearing a
 * bit in mask0. When both keys are present it calls the normal constructor. Otherwise it calls,
 * through reflection, the constructor that takes the mask and a marker argument, so that Kotlin
 * fills in defaults for the missing parameters. That constructor is looked up once and cached in
 * constructorRef.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

internal class LikeCountResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LikeCountResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("count", "likedBySender")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "count")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "likedBySender")

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("LikeCountResponse").append(')') }

  override fun fromJson(reader: JsonReader): LikeCountResponse {
    var count: Int? = 0
    var likedBySender: Boolean? = false

    // Starts with every bit set; bit 0 stands for count, bit 1 for likedBySender, and a bit is
    // cleared once its key is read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "count",
                reader)

            // After count is read, mask0 goes from -1 (0xFFFFFFFF) to 0xFFFFFFFE.
            mask0 = mask0 and 0x0000_0001.inv()
        }
        1 -> {
            likedBySender = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                "likedBySender", "likedBySender", reader)

            mask0 = mask0 and 0x0000_0002.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc means both low bits were cleared, so every parameter has an explicit value. The
    // !! cannot fail, because each branch above rejects null.
    if (mask0 == 0xfffffffc.toInt()) {
      return LikeCountResponse(
        count = count!!,
        likedBySender = likedBySender!!
      )
    } else {
      // Each set bit in the mask tells this constructor to replace the matching parameter with its
      // default. For example, {"likedBySender":true} leaves mask0 at 0xFFFFFFFD, so count falls
      // back to 0.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<LikeCountResponse> = this.constructorRef ?:
          LikeCountResponse::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      return localConstructor.newInstance(
          count,
          likedBySender,
          mask0,
          null
      )
    }
  }

  /**
   * Volatile, so a constructor cached by one thread is visible to other threads.
   */
  @Volatile
  private var constructorRef: Constructor<LikeCountResponse>? = null

  override fun toJson(writer: JsonWriter, value_: LikeCountResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Both values are written even when they equal their defaults.
    writer.beginObject()
    writer.name("count")
    intAdapter.toJson(writer, value_.count)
    writer.name("likedBySender")
    booleanAdapter.toJson(writer, value_.likedBySender)
    writer.endObject()
  }
}
