/*
 * Converts between JSON objects and TargetParamsResponse values. fromJson loops over the object's
 * keys, decoding id, senderId and libraryId with one shared String adapter and parentId with a
 * nullable one. It then builds the result with the plain constructor, because no property has a
 * default. toJson writes all four keys back in a fixed order.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class TargetParamsResponseJsonAdapter(moshi: Moshi) :
                                           JsonAdapter<TargetParamsResponse>() {
  
  private val options: JsonReader.Options = JsonReader.Options.of(
      "id", "senderId", "libraryId", "parentId"
  )
  
  /**
   * Shared by id, senderId and libraryId; the name passed only labels lookup errors.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(
      String::class.java, emptySet(),
      "id"
  )
  
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
      String::class.java, emptySet(),
      "parentId"
  )
  
  override fun toString(): String =
      buildString(42) {
        append("GeneratedJsonAdapter(").append("TargetParamsResponse").append(')')
      }
  
  override fun fromJson(reader: JsonReader): TargetParamsResponse {
    var id: String? = null
    var senderId: String? = null
    var libraryId: String? = null
    var parentId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 to 3 for the names in options and -1 for any other key; a key seen
      // twice keeps its last value.
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader)
          // A JSON null for a required field fails here, naming the field, instead of after the
          // whole object is read.
          if (id == null) {
            throw Util.unexpectedNull(
		            "id", "id",
		            reader
		        )
          }
        }
        1 -> {
          senderId = stringAdapter.fromJson(reader)
          if (senderId == null) {
            throw Util.unexpectedNull(
		            "senderId", "senderId",
		            reader
		        )
          }
        }
        2 -> {
          libraryId = stringAdapter.fromJson(reader)
          if (libraryId == null) {
            throw Util.unexpectedNull(
		            "libraryId", "libraryId",
		            reader
		        )
          }
        }
        // A null or absent parentId both leave the local null, which the constructor accepts.
        3 -> parentId = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A required field never seen throws a missing-property error after endObject, so for example
    // {"id":"a","senderId":"b"} fails on libraryId.
    return TargetParamsResponse(
	      id ?: throw Util.missingProperty("id", "id", reader),
	      senderId ?: throw Util.missingProperty("senderId", "senderId", reader),
	      libraryId ?: throw Util.missingProperty("libraryId", "libraryId", reader), parentId
    )
  }
  
  override fun toJson(writer: JsonWriter, value_: TargetParamsResponse?) {
    if (value_ == null) {
      throw NullPointerException(
		      "value_ was null! Wrap in .nullSafe() to write nullable values."
		  )
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("senderId")
    stringAdapter.toJson(writer, value_.senderId)
    writer.name("libraryId")
    stringAdapter.toJson(writer, value_.libraryId)
    writer.name("parentId")
    nullableStringAdapter.toJson(writer, value_.parentId)
    writer.endObject()
  }
  
}
