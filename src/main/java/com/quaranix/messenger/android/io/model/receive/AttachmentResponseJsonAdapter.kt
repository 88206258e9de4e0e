/*
 * Converts the server's JSON for a file attached to a message, comment or post into
 * AttachmentResponse, and back. Only id is required; the other fourteen fields are nullable and
 * stay null when they are absent or null. fromJson keeps one local per field and matches names
 * through the options table, whose index order equals the case numbers. It skips unknown names and
 * calls the constructor after endObject, so a missing id is reported only once the object has been
 * fully read. The adapters for String, Long, Int, Boolean and AttachmentStorage are fetched once
 * from the Moshi instance and shared between fields of the same type.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

/**
 * Required: id. Other fields keep their defaults when absent.
 */
public class AttachmentResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AttachmentResponse>() {
  /**
   * The index order must match fromJson's cases: "storage" is 8 and "orientation" is 14. A name
   * added anywhere but the end shifts every later case number.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "contentType", "length", "created", "modified", "downloadUrl", "fileId", "storage", "storageAvailable", "webViewLink", "width", "height", "displayName", "orientation")

  /**
   * The non-null String adapter is used only for id; every other string field goes through
   * nullableStringAdapter.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")

  /**
   * A boxed Long, so that length, created and modified can all accept JSON null; one instance
   * serves all three.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "length")

  /**
   * The adapter Moshi returns for this enum decides how a storage string outside its constants is
   * read.
   */
  private val nullableAttachmentStorageAdapter: JsonAdapter<AttachmentStorage?> = moshi.adapter(AttachmentStorage::class.java, emptySet(), "storage")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "storageAvailable")

  /**
   * A boxed Int shared by width, height and orientation. Each is read independently, so an
   * attachment can arrive with a width but no height.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "width")

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("AttachmentResponse").append(')') }

  public override fun fromJson(reader: JsonReader): AttachmentResponse {
    var id: String? = null
    var name: String? = null
    var contentType: String? = null
    var length: Long? = null
    var created: Long? = null
    var modified: Long? = null
    var downloadUrl: String? = null
    var fileId: String? = null
    var storage: AttachmentStorage? = null
    var storageAvailable: Boolean? = null
    var webViewLink: String? = null
    var width: Int? = null
    var height: Int? = null
    var displayName: String? = null
    var orientation: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Unlike the optional fields, a null id throws here at once instead of being stored.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> name = nullableStringAdapter.fromJson(reader)
        2 -> contentType = nullableStringAdapter.fromJson(reader)
        3 -> length = nullableLongAdapter.fromJson(reader)
        4 -> created = nullableLongAdapter.fromJson(reader)
        5 -> modified = nullableLongAdapter.fromJson(reader)
        6 -> downloadUrl = nullableStringAdapter.fromJson(reader)
        7 -> fileId = nullableStringAdapter.fromJson(reader)
        8 -> storage = nullableAttachmentStorageAdapter.fromJson(reader)
        9 -> storageAvailable = nullableBooleanAdapter.fromJson(reader)
        10 -> webViewLink = nullableStringAdapter.fromJson(reader)
        11 -> width = nullableIntAdapter.fromJson(reader)
        12 -> height = nullableIntAdapter.fromJson(reader)
        13 -> displayName = nullableStringAdapter.fromJson(reader)
        14 -> orientation = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AttachmentResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name,
        contentType = contentType,
        length = length,
        created = created,
        modified = modified,
        downloadUrl = downloadUrl,
        fileId = fileId,
        storage = storage,
        storageAvailable = storageAvailable,
        webViewLink = webViewLink,
        width = width,
        height = height,
        displayName = displayName,
        orientation = orientation
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AttachmentResponse?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Fields are written in declaration order, whatever order they were read in. Null fields reach
    // the output only if the writer serializes nulls.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("contentType")
    nullableStringAdapter.toJson(writer, value_.contentType)
    writer.name("length")
    nullableLongAdapter.toJson(writer, value_.length)
    writer.name("created")
    nullableLongAdapter.toJson(writer, value_.created)
    writer.name("modified")
    nullableLongAdapter.toJson(writer, value_.modified)
    writer.name("downloadUrl")
    nullableStringAdapter.toJson(writer, value_.downloadUrl)
    writer.name("fileId")
    nullableStringAdapter.toJson(writer, value_.fileId)
    writer.name("storage")
    nullableAttachmentStorageAdapter.toJson(writer, value_.storage)
    writer.name("storageAvailable")
    nullableBooleanAdapter.toJson(writer, value_.storageAvailable)
    writer.name("webViewLink")
    nullableStringAdapter.toJson(writer, value_.webViewLink)
    writer.name("width")
    nullableIntAdapter.toJson(writer, value_.width)
    writer.name("height")
    nullableIntAdapter.toJson(writer, value_.height)
    writer.name("displayName")
    nullableStringAdapter.toJson(writer, value_.displayName)
    writer.name("orientation")
    nullableIntAdapter.toJson(writer, value_.orientation)
    writer.endObject()
  }
}
