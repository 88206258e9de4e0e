/*
 * Converts SenderItemResponse to and from a JSON object with Moshi. The constructor gets one
 * delegate adapter per value type from the given Moshi instance. fromJson matches each key by
 * index against a fixed options table, keeps the values in local nullable variables, and builds
 * the object only after the closing brace. Required fields (id, slug, created, modified, public,
 * imageUrls) fail on an explicit null while reading and on absence at the end, while optional ones
 * simply stay null. toJson writes the eleven keys in a fixed order.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SenderItemResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SenderItemResponse>() {
  /**
   * The position of each name here is the index that selectName returns, so this order must match
   * the branches in fromJson, or values land in the wrong fields; a name not listed gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "slug", "created",
      "modified", "displayName", "displayNameInitials", "color", "public", "imageUrls", "typeName",
      "externalWorkspaceMember")

  /**
   * Shared by id and slug and treated as non-null, so a null it returns is turned into an error by
   * the callers.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Long::class.java is the primitive long type, used for both created and modified.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "created")

  /**
   * Shared by the four optional text fields: displayName, displayNameInitials, color and typeName.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "displayName")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "public")

  private val imageUrlsAdapter: JsonAdapter<ImageUrls> = moshi.adapter(ImageUrls::class.java,
      emptySet(), "imageUrls")

  /**
   * javaObjectType asks for the boxed Boolean, so a JSON null reads as null here instead of being
   * rejected.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "externalWorkspaceMember")

  /**
   * The capacity of 40 is the exact length of the result: 21 characters of prefix, 18 of type name
   * and 1 closing parenthesis.
   */
  override fun toString(): String = buildString(40) {
    append("GeneratedJsonAdapter(").append("SenderItemResponse").append(')')
  }

  /**
   * The reader must be positioned at the start of an object; a local that is still null after the
   * loop means its key never appeared.
   */
  override fun fromJson(reader: JsonReader): SenderItemResponse {
    var id: String? = null
    var slug: String? = null
    var created: Long? = null
    var modified: Long? = null
    var displayName: String? = null
    var displayNameInitials: String? = null
    var color: String? = null
    var public_: Boolean? = null
    var imageUrls: ImageUrls? = null
    var typeName: String? = null
    var externalWorkspaceMember: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A present but null required value fails at once; for example, {"id":null} throws here
        // with the names id/id, not later as a missing property.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> slug = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("slug", "slug",
            reader)
        2 -> created = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("created",
            "created", reader)
        3 -> modified = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("modified",
            "modified", reader)
        4 -> displayName = nullableStringAdapter.fromJson(reader)
        5 -> displayNameInitials = nullableStringAdapter.fromJson(reader)
        6 -> color = nullableStringAdapter.fromJson(reader)
        // Error messages use the Kotlin name public_ alongside the JSON name public.
        7 -> public_ = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("public_", "public", reader)
        8 -> imageUrls = imageUrlsAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("imageUrls", "imageUrls", reader)
        9 -> typeName = nullableStringAdapter.fromJson(reader)
        // A missing key and a null value both leave this field null.
        10 -> externalWorkspaceMember = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well consumes a whole nested object or array, so the reader
          // stays aligned on the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required keys are checked only after the loop, so they may come in any order and a repeated
    // key keeps its last value; for example, {"id":"a"} alone fails here on slug.
    return SenderItemResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        slug = slug ?: throw Util.missingProperty("slug", "slug", reader),
        created = created ?: throw Util.missingProperty("created", "created", reader),
        modified = modified ?: throw Util.missingProperty("modified", "modified", reader),
        displayName = displayName,
        displayNameInitials = displayNameInitials,
        color = color,
        `public` = public_ ?: throw Util.missingProperty("public_", "public", reader),
        imageUrls = imageUrls ?: throw Util.missingProperty("imageUrls", "imageUrls", reader),
        typeName = typeName,
        externalWorkspaceMember = externalWorkspaceMember
    )
  }

  override fun toJson(writer: JsonWriter, value_: SenderItemResponse?): Unit {
    // This adapter does not accept null; callers that need it must use the nullSafe() wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("slug")
    stringAdapter.toJson(writer, value_.slug)
    writer.name("created")
    longAdapter.toJson(writer, value_.created)
    writer.name("modified")
    longAdapter.toJson(writer, value_.modified)
    writer.name("displayName")
    nullableStringAdapter.toJson(writer, value_.displayName)
    writer.name("displayNameInitials")
    nullableStringAdapter.toJson(writer, value_.displayNameInitials)
    writer.name("color")
    nullableStringAdapter.toJson(writer, value_.color)
    writer.name("public")
    booleanAdapter.toJson(writer, value_.`public`)
    writer.name("imageUrls")
    imageUrlsAdapter.toJson(writer, value_.imageUrls)
    writer.name("typeName")
    nullableStringAdapter.toJson(writer, value_.typeName)
    writer.name("externalWorkspaceMember")
    nullableBooleanAdapter.toJson(writer, value_.externalWorkspaceMember)
    writer.endObject()
  }
}
