/*
 * Converts between JSON and AppResponse, the description of one app together with its sender,
 * permissions and settings. Each of the fifteen names in the options table has a case in
 * fromJson's when, numbered in the same order, and a local that starts at the data class's
 * default. The object is built only after endObject. Nested permissions and settings objects go to
 * their own adapters, obtained from the same Moshi instance. toJson writes all fifteen fields in
 * declaration order but never hidden or wid, so those two properties do not survive a round trip.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

/**
 * Required: key. Other fields keep their defaults when absent.
 */
public class AppResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AppResponse>() {
  /**
   * Each name's index here is its case number in fromJson. For example, "_permissions" is index
   * 11. Adding, removing or reordering a name means the cases must shift with it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "key", "displayName", "slug", "typeName", "active", "senderId", "senderSlug", "senderType", "senderName", "rootFolderId", "_permissions", "group", "settings", "defaultLanguage")

  /**
   * One nullable String adapter serves all eleven optional string fields; "id" is just the first
   * of them.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "key")

  /**
   * The primitive type gives a non-null Boolean adapter. That is why active rejects JSON null at
   * case 5 instead of storing it.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "active")

  private val nullableAppPermissionResponseAdapter: JsonAdapter<AppPermissionResponse?> = moshi.adapter(AppPermissionResponse::class.java, emptySet(), "_permissions")

  private val nullableAppSettingsResponseAdapter: JsonAdapter<AppSettingsResponse?> = moshi.adapter(AppSettingsResponse::class.java, emptySet(), "settings")

  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("AppResponse").append(')') }

  public override fun fromJson(reader: JsonReader): AppResponse {
    var id: String? = null
    var key: String? = null
    var displayName: String? = null
    var slug: String? = null
    var typeName: String? = null
    // This matches the data class default: {"key":"blog"} gives active = false, while "active":
    // null throws.
    var active: Boolean = false
    var senderId: String? = null
    var senderSlug: String? = null
    var senderType: String? = null
    var senderName: String? = null
    var rootFolderId: String? = null
    var _permissions: AppPermissionResponse? = null
    var group: String? = null
    var settings: AppSettingsResponse? = null
    var defaultLanguage: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = nullableStringAdapter.fromJson(reader)
        // key is the only required field. A null key throws here, at once, while a missing key
        // throws only when the object is built.
        1 -> key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key", reader)
        2 -> displayName = nullableStringAdapter.fromJson(reader)
        3 -> slug = nullableStringAdapter.fromJson(reader)
        4 -> typeName = nullableStringAdapter.fromJson(reader)
        5 -> active = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("active", "active", reader)
        6 -> senderId = nullableStringAdapter.fromJson(reader)
        7 -> senderSlug = nullableStringAdapter.fromJson(reader)
        8 -> senderType = nullableStringAdapter.fromJson(reader)
        9 -> senderName = nullableStringAdapter.fromJson(reader)
        10 -> rootFolderId = nullableStringAdapter.fromJson(reader)
        // _permissions and settings are read by their own adapters. A JSON null for either leaves
        // the local null, the same as when the field is absent.
        11 -> _permissions = nullableAppPermissionResponseAdapter.fromJson(reader)
        12 -> group = nullableStringAdapter.fromJson(reader)
        13 -> settings = nullableAppSettingsResponseAdapter.fromJson(reader)
        14 -> defaultLanguage = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This always calls the primary constructor. Every parsed AppResponse therefore has hidden
    // false and wid null, even if the JSON was written from an instance made with the secondary
    // constructor.
    return AppResponse(
        id = id,
        key = key ?: throw Util.missingProperty("key", "key", reader),
        displayName = displayName,
        slug = slug,
        typeName = typeName,
        active = active,
        senderId = senderId,
        senderSlug = senderSlug,
        senderType = senderType,
        senderName = senderName,
        rootFolderId = rootFolderId,
        _permissions = _permissions,
        group = group,
        settings = settings,
        defaultLanguage = defaultLanguage
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AppResponse?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // id is written even when it is null. If the writer does not serialize nulls, the name is
    // omitted, and reading the output back gives id null, the same value.
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("key")
    stringAdapter.toJson(writer, value_.key)
    writer.name("displayName")
    nullableStringAdapter.toJson(writer, value_.displayName)
    writer.name("slug")
    nullableStringAdapter.toJson(writer, value_.slug)
    writer.name("typeName")
    nullableStringAdapter.toJson(writer, value_.typeName)
    writer.name("active")
    booleanAdapter.toJson(writer, value_.active)
    writer.name("senderId")
    nullableStringAdapter.toJson(writer, value_.senderId)
    writer.name("senderSlug")
    nullableStringAdapter.toJson(writer, value_.senderSlug)
    writer.name("senderType")
    nullableStringAdapter.toJson(writer, value_.senderType)
    writer.name("senderName")
    nullableStringAdapter.toJson(writer, value_.senderName)
    writer.name("rootFolderId")
    nullableStringAdapter.toJson(writer, value_.rootFolderId)
    writer.name("_permissions")
    nullableAppPermissionResponseAdapter.toJson(writer, value_._permissions)
    writer.name("group")
    nullableStringAdapter.toJson(writer, value_.group)
    writer.name("settings")
    nullableAppSettingsResponseAdapter.toJson(writer, value_.settings)
    writer.name("defaultLanguage")
    nullableStringAdapter.toJson(writer, value_.defaultLanguage)
    writer.endObject()
  }
}
