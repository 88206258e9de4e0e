/*
 * Converts HeadlineBlockDataResponse to and from JSON. One mask bit records whether the text name
 * appeared, so the class's empty-string default applies only when text is absent. When text is
 * present, fromJson calls the constructor directly. Otherwise it reflectively calls the cached
 * defaults constructor and passes the mask.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonHelpers
import java.lang.reflect.Constructor

@Suppress("NullableBooleanElvis", "DEPRECATION")
class HeadlineBlockDataResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<HeadlineBlockDataResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("text")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "text")

  @Volatile
  private var constructorRef: Constructor<HeadlineBlockDataResponse>? = null

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("HeadlineBlockDataResponse").append(')') }

  override fun fromJson(reader: JsonReader): HeadlineBlockDataResponse {
    var text: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // Bit 0 is cleared even for JSON null. So {"text":null} gives null text, while {} leaves
        // mask0 at -1 and the defaults constructor supplies "".
        0 -> {
          text = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 0).inv()
          mask0 = mask0 and 1.inv()
        }
      }
    }
    reader.endObject()
    // 0xfffffffe is -1 with only bit 0 cleared, which means the text name was present in the
    // object.
    if(mask0 == 0xfffffffe.toInt() ) {
      // All parameters with defaults are set, invoke the constructor directly
      return HeadlineBlockDataResponse(
          text = text
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (when one or more parameters have default values)
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<HeadlineBlockDataResponse> = this.constructorRef ?:
          HeadlineBlockDataResponse::class.java.getDeclaredConstructor(
          String::class.java,
          Int::class.javaPrimitiveType,
          JsonHelpers.DEFAULT_CONSTRUCTOR_MARKER
          )
              .also { this.constructorRef = it }
      return localConstructor.newInstance(
          text,
          mask0,
          // DefaultConstructorMarker
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: HeadlineBlockDataResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text")
    nullableStringAdapter.toJson(writer, value.text)
    writer.endObject()
  }
}
