/*
 * Reads and writes an Attachment as a JSON object with Moshi. fromJson matches each key against
 * options, fills one local per field through adapters built once from the Moshi instance, and
 * builds the Attachment only after the object is closed, checking the two required fields then.
 * toJson writes all nineteen names back in the same order that options lists them.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.quaranix.messenger.android.io.model.AttachmentType
import com.quaranix.messenger.android.io.model.receive.AttachmentStorage
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

/**
 * Required: id, channelId. Other fields keep their defaults when absent.
 */
public class AttachmentJsonAdapter(moshi: Moshi) : JsonAdapter<Attachment>() {
  /**
   * The position of each name is the index selectName returns, so the when branches in fromJson
   * must keep this order; for example, "channelId" is at 2. A new field needs both a name appended
   * here and a branch with the matching index.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "serverId", "channelId", "name", "originalMimeType", "contentType", "length", "created", "modified", "downloadUrl", "localUri", "fileId", "storage", "storageAvailable", "webViewLink", "width", "height", "displayName", "orientation")

  /**
   * This adapter serves both id and channelId. A JSON null read through it is caught in fromJson
   * and thrown as unexpectedNull.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * This one nullable adapter serves every optional string field.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "serverId")

  private val nullableAttachmentTypeAdapter: JsonAdapter<AttachmentType?> = moshi.adapter(AttachmentType::class.java, emptySet(), "contentType")

  /**
   * The boxed Long type lets the adapter return null for a JSON null, which a primitive long could
   * not hold. The Boolean and Int adapters below use boxed types for the same reason.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "length")

  private val nullableAttachmentStorageAdapter: JsonAdapter<AttachmentStorage?> = moshi.adapter(AttachmentStorage::class.java, emptySet(), "storage")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "storageAvailable")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "width")

  /**
   * The capacity of 32 is the exact length of "GeneratedJsonAdapter(Attachment)".
   */
  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("Attachment").append(')') }

  public override fun fromJson(reader: JsonReader): Attachment {
    var id: String? = null
    var serverId: String? = null
    var channelId: String? = null
    var name: String? = null
    var originalMimeType: String? = null
    var contentType: AttachmentType? = null
    // length is the only local that starts at 0. A missing "length" key therefore yields 0, while
    // an explicit "length": null yields null.
    var length: Long? = 0L
    var created: Long? = null
    var modified: Long? = null
    var downloadUrl: String? = null
    var localUri: String? = null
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
      // A key that appears twice is read twice, and the later value wins.
      when (reader.selectName(options)) {
        // An explicit null for id fails here at once, naming the reader's path. A missing id key
        // is caught only after endObject.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> serverId = nullableStringAdapter.fromJson(reader)
        2 -> channelId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("channelId", "channelId", reader)
        3 -> name = nullableStringAdapter.fromJson(reader)
        4 -> originalMimeType = nullableStringAdapter.fromJson(reader)
        5 -> contentType = nullableAttachmentTypeAdapter.fromJson(reader)
        6 -> length = nullableLongAdapter.fromJson(reader)
        7 -> created = nullableLongAdapter.fromJson(reader)
        8 -> modified = nullableLongAdapter.fromJson(reader)
        9 -> downloadUrl = nullableStringAdapter.fromJson(reader)
        10 -> localUri = nullableStringAdapter.fromJson(reader)
        11 -> fileId = nullableStringAdapter.fromJson(reader)
        12 -> storage = nullableAttachmentStorageAdapter.fromJson(reader)
        13 -> storageAvailable = nullableBooleanAdapter.fromJson(reader)
        14 -> webViewLink = nullableStringAdapter.fromJson(reader)
        15 -> width = nullableIntAdapter.fromJson(reader)
        16 -> height = nullableIntAdapter.fromJson(reader)
        17 -> displayName = nullableStringAdapter.fromJson(reader)
        18 -> orientation = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, nested objects and arrays included, so unknown
          // keys of any shape are tolerated.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing id or channelId throws missingProperty here, after the whole object has been
    // consumed.
    return Attachment(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        serverId = serverId,
        channelId = channelId ?: throw Util.missingProperty("channelId", "channelId", reader),
        name = name,
        originalMimeType = originalMimeType,
        contentType = contentType,
        length = length,
        created = created,
        modified = modified,
        downloadUrl = downloadUrl,
        localUri = localUri,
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

  /**
   * This adapter has no null form of its own. A caller that needs nullable values wraps it with
   * nullSafe, which deals with null before this method runs.
   */
  public override fun toJson(writer: JsonWriter, value_: Attachment?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property's name is written, nulls included. Whether a null pair appears in the output
    // depends on the writer's serializeNulls setting, because Moshi drops null pairs unless that
    // setting is on.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("serverId")
    nullableStringAdapter.toJson(writer, value_.serverId)
    writer.name("channelId")
    stringAdapter.toJson(writer, value_.channelId)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("originalMimeType")
    nullableStringAdapter.toJson(writer, value_.originalMimeType)
    writer.name("contentType")
    nullableAttachmentTypeAdapter.toJson(writer, value_.contentType)
    writer.name("length")
    nullableLongAdapter.toJson(writer, value_.length)
    writer.name("created")
    nullableLongAdapter.toJson(writer, value_.created)
    writer.name("modified")
    nullableLongAdapter.toJson(writer, value_.modified)
    writer.name("downloadUrl")
    nullableStringAdapter.toJson(writer, value_.downloadUrl)
    writer.name("localUri")
    nullableStringAdapter.toJson(writer, value_.localUri)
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
