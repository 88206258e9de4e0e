/*
 * Converts FileDetails to and from JSON objects with Moshi, handing each field's value to a
 * per-type adapter obtained once from the Moshi instance at construction. fromJson reads names in
 * any order into local variables and skips unknown names. It also records in a bit mask which of
 * the last three properties (subscribedForNotifications, authorName, sender) appeared. The mask
 * decides between calling the FileDetails constructor directly and reflectively calling its
 * defaults constructor, so absent properties take their defaults. toJson writes all twenty-one
 * properties in a fixed order. The options list, the when branches and the reflective parameter
 * list must stay in the same order.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.quaranix.messenger.android.io.model.receive.ImageMetaDataResponse
import com.quaranix.messenger.android.io.model.receive.LikeCountResponse
import com.quaranix.messenger.android.io.model.receive.PermissionsResponse
import com.quaranix.messenger.android.io.model.receive.SenderItemResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonHelpers
import java.lang.reflect.Constructor

@Suppress("NullableBooleanElvis", "DEPRECATION")
class FileDetailsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FileDetails>() {
  /**
   * selectName returns the position of the matched name in this list, so each position here must
   * equal the branch number in fromJson; a new property is appended here and gets a matching
   * branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "id", "senderId", "name", "displayName", "created", "modified", "typeName", "contentType",
      "description", "length", "folder", "parentId", "appRoot", "subscriptionToken",
      "likeCountResponse", "commentCount", "permissions", "imageMetaData",
      "subscribedForNotifications", "authorName", "sender")

  /**
   * Serves every non-null string property, id and senderId alike; the name passed to moshi.adapter
   * does not limit which field it reads.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  /**
   * Used by created and modified, which must hold a number; length uses the nullable variant below
   * and may be null.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "created")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "length")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "folder")

  private val nullableLikeCountResponseAdapter: JsonAdapter<LikeCountResponse?> =
      moshi.adapter(LikeCountResponse::class.java, emptySet(), "likeCountResponse")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "commentCount")

  private val nullablePermissionsResponseAdapter: JsonAdapter<PermissionsResponse?> =
      moshi.adapter(PermissionsResponse::class.java, emptySet(), "permissions")

  private val nullableImageMetaDataResponseAdapter: JsonAdapter<ImageMetaDataResponse?> =
      moshi.adapter(ImageMetaDataResponse::class.java, emptySet(), "imageMetaData")

  /**
   * Non-null boolean used only for subscribedForNotifications; folder and appRoot go through the
   * nullable one above.
   */
  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "subscribedForNotifications")

  private val nullableSenderItemResponseAdapter: JsonAdapter<SenderItemResponse?> =
      moshi.adapter(SenderItemResponse::class.java, emptySet(), "sender")

  @Volatile
  private var constructorRef: Constructor<FileDetails>? = null

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("FileDetails").append(')') }

  /**
   * A JSON null for id, senderId, created or modified throws unexpectedNull at once. If one of
   * them is absent, missingProperty is thrown only after the whole object is read. A repeated name
   * overwrites the earlier value.
   */
  override fun fromJson(reader: JsonReader): FileDetails {
    var id: String? = null
    var senderId: String? = null
    var name: String? = null
    var displayName: String? = null
    var created: Long? = null
    var modified: Long? = null
    var typeName: String? = null
    var contentType: String? = null
    var description: String? = null
    var length: Long? = null
    var folder: Boolean? = null
    var parentId: String? = null
    var appRoot: Boolean? = null
    var subscriptionToken: String? = null
    var likeCountResponse: LikeCountResponse? = null
    var commentCount: Int? = null
    var permissions: PermissionsResponse? = null
    var imageMetaData: ImageMetaDataResponse? = null
    // Starts as false rather than null so the !! below cannot fail when the name is absent; bit 18
    // then stays set and the defaults constructor discards this placeholder.
    var subscribedForNotifications: Boolean? = false
    var authorName: String? = null
    var sender: SenderItemResponse? = null
    // -1 has all 32 bits set, and a set bit asks for that parameter's default; only bits 18, 19
    // and 20 are ever cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Consumes both the unknown name and its whole value, nested objects included, so extra
          // fields are ignored.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          id = stringAdapter.fromJson(reader) ?:
              throw JsonHelpers.unexpectedNull("id", "id", reader)
        }
        1 -> {
          senderId = stringAdapter.fromJson(reader) ?:
              throw JsonHelpers.unexpectedNull("senderId", "senderId", reader)
        }
        2 -> {
          name = nullableStringAdapter.fromJson(reader)
        }
        3 -> {
          displayName = nullableStringAdapter.fromJson(reader)
        }
        4 -> {
          created = longAdapter.fromJson(reader) ?:
              throw JsonHelpers.unexpectedNull("created", "created", reader)
        }
        5 -> {
          modified = longAdapter.fromJson(reader) ?:
              throw JsonHelpers.unexpectedNull("modified", "modified", reader)
        }
        6 -> {
          typeName = nullableStringAdapter.fromJson(reader)
        }
        7 -> {
          contentType = nullableStringAdapter.fromJson(reader)
        }
        8 -> {
          description = nullableStringAdapter.fromJson(reader)
        }
        9 -> {
          length = nullableLongAdapter.fromJson(reader)
        }
        10 -> {
          folder = nullableBooleanAdapter.fromJson(reader)
        }
        11 -> {
          parentId = nullableStringAdapter.fromJson(reader)
        }
        12 -> {
          appRoot = nullableBooleanAdapter.fromJson(reader)
        }
        13 -> {
          subscriptionToken = nullableStringAdapter.fromJson(reader)
        }
        14 -> {
          likeCountResponse = nullableLikeCountResponseAdapter.fromJson(reader)
        }
        15 -> {
          commentCount = nullableIntAdapter.fromJson(reader)
        }
        16 -> {
          permissions = nullablePermissionsResponseAdapter.fromJson(reader)
        }
        17 -> {
          imageMetaData = nullableImageMetaDataResponseAdapter.fromJson(reader)
        }
        // A JSON null throws before the bit is cleared, so bit 18 is cleared only after a real
        // boolean has been stored.
        18 -> {
          subscribedForNotifications = booleanAdapter.fromJson(reader)
              ?: throw JsonHelpers.unexpectedNull("subscribedForNotifications",
              "subscribedForNotifications", reader)

          // $mask = $mask and (1 shl 18).inv()
          mask0 = mask0 and -0x40001
        }
        // Clears bit 19 even when the value is JSON null, so an explicit null reaches the
        // constructor as null instead of being replaced by the default.
        19 -> {
          authorName = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 19).inv()
          mask0 = mask0 and -0x80001
        }
        // Same as authorName: an explicit null clears bit 20 and is kept.
        20 -> {
          sender = nullableSenderItemResponseAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 20).inv()
          mask0 = mask0 and -0x100001
        }
      }
    }
    reader.endObject()
    // 0xffe3ffff is all bits set except 18, 19 and 20, which means all three defaulted properties
    // were present. For example, a body with subscribedForNotifications and authorName but no
    // sender leaves mask0 at 0xfff3ffff. That takes the reflective branch, where bit 20 selects
    // sender's default.
    if (mask0 == 0xffe3ffff.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return FileDetails(
          id = id ?: throw JsonHelpers.missingProperty("id", "id", reader),
          senderId = senderId ?: throw JsonHelpers.missingProperty("senderId", "senderId", reader),
          name = name,
          displayName = displayName,
          created = created ?: throw JsonHelpers.missingProperty("created", "created", reader),
          modified = modified ?: throw JsonHelpers.missingProperty("modified", "modified", reader),
          typeName = typeName,
          contentType = contentType,
          description = description,
          length = length,
          folder = folder,
          parentId = parentId,
          appRoot = appRoot,
          subscriptionToken = subscriptionToken,
          likeCountResponse = likeCountResponse,
          commentCount = commentCount,
          permissions = permissions,
          imageMetaData = imageMetaData,
          subscribedForNotifications = subscribedForNotifications!!,
          authorName = authorName,
          sender = sender
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (when one or more parameters have default values)
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          FileDetails::class.java.getDeclaredConstructor(
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          Long::class.javaPrimitiveType,
          Long::class.javaPrimitiveType,
          String::class.java,
          String::class.java,
          String::class.java,
          Long::class.javaObjectType,
          Boolean::class.javaObjectType,
          String::class.java,
          Boolean::class.javaObjectType,
          String::class.java,
          LikeCountResponse::class.java,
          Int::class.javaObjectType,
          PermissionsResponse::class.java,
          ImageMetaDataResponse::class.java,
          Boolean::class.javaPrimitiveType,
          String::class.java,
          SenderItemResponse::class.java,
          Int::class.javaPrimitiveType,
          JsonHelpers.DEFAULT_CONSTRUCTOR_MARKER
          )
      .also { this.constructorRef = it }
      // Arguments follow the constructor's parameter order, then mask0, then null for the marker.
      // The class list in the lookup above must match this order and each primitive or boxed type,
      // or getDeclaredConstructor throws NoSuchMethodException.
      return localConstructor.newInstance(
          id ?: throw JsonHelpers.missingProperty("id", "id", reader),
          senderId ?: throw JsonHelpers.missingProperty("senderId", "senderId", reader),
          name,
          displayName,
          created ?: throw JsonHelpers.missingProperty("created", "created", reader),
          modified ?: throw JsonHelpers.missingProperty("modified", "modified", reader),
          typeName,
          contentType,
          description,
          length,
          folder,
          parentId,
          appRoot,
          subscriptionToken,
          likeCountResponse,
          commentCount,
          permissions,
          imageMetaData,
          subscribedForNotifications!!,
          authorName,
          sender,
          mask0,
          // DefaultConstructorMarker
          null
      )
    }
  }

  /**
   * A null FileDetails is rejected, so nullable uses need nullSafe(). Null properties are still
   * passed to their adapters, and the writer's own null setting decides whether they appear.
   */
  override fun toJson(writer: JsonWriter, value: FileDetails?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
      writer.beginObject()
      writer.name("id")
      stringAdapter.toJson(writer, value.id)
      writer.name("senderId")
      stringAdapter.toJson(writer, value.senderId)
      writer.name("name")
      nullableStringAdapter.toJson(writer, value.name)
      writer.name("displayName")
      nullableStringAdapter.toJson(writer, value.displayName)
      writer.name("created")
      longAdapter.toJson(writer, value.created)
      writer.name("modified")
      longAdapter.toJson(writer, value.modified)
      writer.name("typeName")
      nullableStringAdapter.toJson(writer, value.typeName)
      writer.name("contentType")
      nullableStringAdapter.toJson(writer, value.contentType)
      writer.name("description")
      nullableStringAdapter.toJson(writer, value.description)
      writer.name("length")
      nullableLongAdapter.toJson(writer, value.length)
      writer.name("folder")
      nullableBooleanAdapter.toJson(writer, value.folder)
      writer.name("parentId")
      nullableStringAdapter.toJson(writer, value.parentId)
      writer.name("appRoot")
      nullableBooleanAdapter.toJson(writer, value.appRoot)
      writer.name("subscriptionToken")
      nullableStringAdapter.toJson(writer, value.subscriptionToken)
      writer.name("likeCountResponse")
      nullableLikeCountResponseAdapter.toJson(writer, value.likeCountResponse)
      writer.name("commentCount")
      nullableIntAdapter.toJson(writer, value.commentCount)
      writer.name("permissions")
      nullablePermissionsResponseAdapter.toJson(writer, value.permissions)
      writer.name("imageMetaData")
      nullableImageMetaDataResponseAdapter.toJson(writer, value.imageMetaData)
      writer.name("subscribedForNotifications")
      booleanAdapter.toJson(writer, value.subscribedForNotifications)
      writer.name("authorName")
      nullableStringAdapter.toJson(writer, value.authorName)
      writer.name("sender")
      nullableSenderItemResponseAdapter.toJson(writer, value.sender)
      writer.endObject()
  }
}
