/*
 * Converts ParagraphBlockDataResponse to and from a one-property JSON object. When text is
 * present, even as null, it goes straight to the constructor. When text is absent, a cached
 * reflective constructor applies the class's default.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util as JsonHelpers

public class ParagraphBlockDataResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ParagraphBlockDataResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("text")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "text")

  @Volatile
  private var constructorRef: Constructor<ParagraphBlockDataResponse>? = null

  override fun fromJson(reader: JsonReader): ParagraphBlockDataResponse {
    var text: String? = null
    // Bit 0 stays set only if "text" never appears.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          text = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffffffe means text was read, so an explicit JSON null stays null rather than becoming the
    // default.
    if (mask0 == 0xfffffffe.toInt()) {
      return ParagraphBlockDataResponse(
          text = text
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      var localConstructor: Constructor<ParagraphBlockDataResponse>? = constructorRef
      if (localConstructor == null) {
        // The synthetic constructor takes text, the mask and the marker; mask -1 has bit 0 set,
        // which selects the default text.
        localConstructor = ParagraphBlockDataResponse::class.java.getDeclaredConstructor(String::class.java,
            Int::class.javaPrimitiveType, JsonHelpers.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
      }
      return localConstructor!!.newInstance(text, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: ParagraphBlockDataResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text")
    nullableStringAdapter.toJson(writer, value_.text)
    writer.endObject()
  }

  /**
   * 48 is 21 for "GeneratedJsonAdapter(", 26 for the class name, and 1 for ")".
   */
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("ParagraphBlockDataResponse").append(')') }
}
