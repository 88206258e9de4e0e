/*
 * Converts BookmarkHeader to and from a JSON object, handing each field to a nullable or non-null
 * String adapter. While reading, a bit mask records which defaulted fields (note, userId)
 * appeared. If both did, the primary constructor is called directly; otherwise Kotlin's
 * default-argument constructor is looked up once by reflection and cached. Writing always emits
 * all four names, with null for empty optional values.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class BookmarkHeaderJsonAdapter(moshi: Moshi) : JsonAdapter<BookmarkHeader>() {
  
  @Volatile
  private var constructorRef: Constructor<BookmarkHeader>? = null
  
  /**
   * selectName returns indexes in this order: 0 note, 1 targetId, 2 targetType, 3 userId.
   */
  private val options = JsonReader.Options.of("note", "targetId", "targetType", "userId")
  
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "note")
  
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "targetId")
  
  override fun fromJson(reader: JsonReader): BookmarkHeader {
    var note: String? = null
    var targetId: String? = null
    var targetType: String? = null
    var userId: String? = null
    // A cleared bit marks a defaulted parameter that was present in the JSON
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          note = nullableStringAdapter.fromJson(reader)
          // Bit 0 stands for note, the first constructor parameter.
          mask = mask and 1.inv()
        }
        // An explicit JSON null fails here, while an absent field fails only after the loop.
        1 -> targetId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("targetId", "targetId", reader)
        2 -> targetType = stringAdapter.fromJson(reader) ?: throw unexpectedNull("targetType", "targetType", reader)
        3 -> {
          userId = nullableStringAdapter.fromJson(reader)
          // 8 is bit 3, userId's place among the four parameters.
          mask = mask and 8.inv()
        }
        -1 -> { // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 9.inv() has bits 0 and 3 cleared, so both optional fields were read and no default is
    // needed. If only note came, mask is 1.inv(), and the reflective path sets userId to its
    // default of null.
    if (mask == 9.inv()) {
      return BookmarkHeader(note, targetId ?: throw missingProperty("targetId", "targetId", reader),
          targetType ?: throw missingProperty("targetType", "targetType", reader), userId)
    }
    // Takes the four fields, the mask and a marker argument passed as null; Kotlin applies the
    // default for each parameter whose bit is still set.
    val constructor = constructorRef ?: BookmarkHeader::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
    return constructor.newInstance(note, targetId ?: throw missingProperty("targetId", "targetId", reader),
        targetType ?: throw missingProperty("targetType", "targetType", reader), userId, mask, null)
  }
  
  override fun toJson(writer: JsonWriter, value: BookmarkHeader?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("note")
    nullableStringAdapter.toJson(writer, value.note)
    writer.name("targetId")
    stringAdapter.toJson(writer, value.targetId)
    writer.name("targetType")
    stringAdapter.toJson(writer, value.targetType)
    writer.name("userId")
    nullableStringAdapter.toJson(writer, value.userId)
    writer.endObject()
  }
  
  override fun toString(): String = buildString(36) {
    append("GeneratedJsonAdapter(").append("BookmarkHeader").append(')') }
}
