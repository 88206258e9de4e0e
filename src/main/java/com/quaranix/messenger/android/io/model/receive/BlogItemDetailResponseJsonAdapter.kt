/*
 * Converts between a JSON object and a BlogItemDetailResponse using Moshi. fromJson reads keys in
 * any order into local variables, sends each key through the options table to a delegate adapter
 * for its type, and records in a bit mask which constructor parameters with defaults were present.
 * If all of them were present it calls the normal constructor. Otherwise it calls Kotlin's
 * default-argument constructor, found by reflection and cached in constructorRef. toJson writes
 * the 29 keys in the fixed order of the options table.
 */
package com.quaranix.messenger.android.io.model.receive

import com.quaranix.messenger.android.io.persistence.data.NewsOriginalAuthor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.`internal`.Util as JsonHelpers
import com.squareup.moshi.Types

/**
 * All delegate adapters are resolved once, in the property initializers, from the supplied Moshi,
 * so a nested type with no adapter makes construction fail rather than a later parse.
 */
class BlogItemDetailResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BlogItemDetailResponse>() {
  /**
   * A name's position in this list is the index selectName returns, so the when branches in
   * fromJson depend on this order, and inserting a name shifts every later branch. Three JSON keys
   * differ from their property names: parentPublic feeds isPublic, published feeds isPublished and
   * _permissions feeds permissionsResponse.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "parentPublic", "published", "subscriptionInfo", "_permissions",
      "appId", "senderId", "created", "modified", "title", "typeName",
      "teaserText", "teaserImage", "teaserImageWide", "publishDate",
      "showTeaserWithText", "author", "originalAuthor", "publishAsAuthor",
      "defaultLanguage", "usedLanguage", "commentsEnabled", "commentsFrozen",
      "translations", "likeCountResponse", "commentCount",
      "isContentTranslatable", "isTitleTranslatable", "isTeaserTranslatable")

  /**
   * One adapter per value type is shared by every field of that type; this one serves id, appId,
   * senderId and title. The trailing name is only the field Moshi cites if the lookup fails.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Boolean::class.java is the primitive boolean, used for the required flags; the nullable
   * adapter below uses the boxed type.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isPublic")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isPublished")

  private val nullableSubscriptionInfoResponseAdapter:
      JsonAdapter<SubscriptionInfoResponse?> = moshi.adapter(SubscriptionInfoResponse::class.java,
      emptySet(), "subscriptionInfo")

  private val nullablePermissionsResponseAdapter: JsonAdapter<PermissionsResponse?> =
      moshi.adapter(PermissionsResponse::class.java, emptySet(), "permissionsResponse")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "created")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "typeName")

  private val nullableFileResponseAdapter: JsonAdapter<FileResponse?> =
      moshi.adapter(FileResponse::class.java, emptySet(), "teaserImage")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "publishDate")

  private val nullableSenderItemResponseAdapter: JsonAdapter<SenderItemResponse?> =
      moshi.adapter(SenderItemResponse::class.java, emptySet(), "author")

  private val nullableNewsOriginalAuthorAdapter: JsonAdapter<NewsOriginalAuthor?> =
      moshi.adapter(NewsOriginalAuthor::class.java, emptySet(), "originalAuthor")

  /**
   * Types.newParameterizedType is needed because Map<String, Any> loses its type arguments at
   * runtime.
   */
  private val nullableMapOfStringObjectAdapter: JsonAdapter<Map<String, Any>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
      emptySet(), "translations")

  private val nullableLikeCountResponseAdapter: JsonAdapter<LikeCountResponse?> =
      moshi.adapter(LikeCountResponse::class.java, emptySet(), "likeCountResponse")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "commentCount")

  /**
   * Holds the default-argument constructor after the first parse that needs it, so reflection runs
   * once and not on every such parse. Volatile makes one thread's write visible to others, and
   * threads that race look up and store the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<BlogItemDetailResponse>? = null

  /**
   * Reads exactly one JSON object. A required key whose value is null fails at once with
   * unexpectedNull, while a required key that never appears fails with missingProperty only after
   * the whole object is read. Unknown keys are skipped, and a repeated key overwrites its earlier
   * value.
   */
  override fun fromJson(reader: JsonReader): BlogItemDetailResponse {
    var id: String? = null
    var isPublic: Boolean? = null
    var isPublished: Boolean? = null
    var subscriptionInfo: SubscriptionInfoResponse? = null
    var permissionsResponse: PermissionsResponse? = null
    var appId: String? = null
    var senderId: String? = null
    var created: Long? = null
    var modified: Long? = null
    var title: String? = null
    var typeName: String? = null
    var teaserText: String? = null
    var teaserImage: FileResponse? = null
    var teaserImageWide: FileResponse? = null
    var publishDate: Long? = null
    var showTeaserWithText: Boolean? = null
    var author: SenderItemResponse? = null
    var originalAuthor: NewsOriginalAuthor? = null
    var publishAsAuthor: Boolean? = null
    var defaultLanguage: String? = null
    var usedLanguage: String? = null
    var commentsEnabled: Boolean? = null
    var commentsFrozen: Boolean? = null
    var translations: Map<String, Any>? = null
    var likeCountResponse: LikeCountResponse? = null
    // These four are non-null primitives and need a starting value; if the key is absent, its mask
    // bit stays set and the default-argument constructor uses the declared default instead of this
    // 0 or false.
    var commentCount: Int = 0
    var isContentTranslatable: Boolean = false
    var isTitleTranslatable: Boolean = false
    var isTeaserTranslatable: Boolean = false

    reader.beginObject()
    // Each cleared bit marks a parameter with a default value that was present in the JSON.
    var mask0 = -1
    // Bit n stands for constructor parameter n, counting id as 0; starting from -1 sets all 32
    // bits.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Required key: a JSON null fails here, and the message names both the property and the
        // JSON key. No mask bit changes, because id has no default.
        0 -> id = stringAdapter.fromJson(reader) ?: throw JsonHelpers.unexpectedNull("id",
            "id", reader)
        1 -> isPublic = booleanAdapter.fromJson(reader) ?: throw JsonHelpers.unexpectedNull("isPublic",
            "parentPublic", reader)
        2 -> {
          isPublished = nullableBooleanAdapter.fromJson(reader)
          // published is parameter 2, and 0xfffffffb has only bit 2 cleared, so mask0 goes from -1
          // to 0xfffffffb. An explicit "published": null still clears the bit, so the constructor
          // receives null rather than the declared default.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          subscriptionInfo = nullableSubscriptionInfoResponseAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          permissionsResponse = nullablePermissionsResponseAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> appId = stringAdapter.fromJson(reader) ?: throw JsonHelpers.unexpectedNull("appId",
            "appId", reader)
        6 -> senderId = stringAdapter.fromJson(reader) ?: throw JsonHelpers.unexpectedNull("senderId",
            "senderId", reader)
        7 -> created = longAdapter.fromJson(reader) ?: throw JsonHelpers.unexpectedNull("created",
            "created", reader)
        8 -> modified = longAdapter.fromJson(reader) ?: throw JsonHelpers.unexpectedNull("modified",
            "modified", reader)
        9 -> title = stringAdapter.fromJson(reader) ?: throw JsonHelpers.unexpectedNull("title",
            "title", reader)
        // typeName is nullable but clears no bit, so it has no default: an absent key and a JSON
        // null both leave it null.
        10 -> typeName = nullableStringAdapter.fromJson(reader)
        11 -> {
          teaserText = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          teaserImage = nullableFileResponseAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          teaserImageWide = nullableFileResponseAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          publishDate = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          showTeaserWithText = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          author = nullableSenderItemResponseAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          originalAuthor = nullableNewsOriginalAuthorAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          publishAsAuthor = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        19 -> {
          defaultLanguage = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfff7ffff.toInt()
        }
        20 -> {
          usedLanguage = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffefffff.toInt()
        }
        21 -> {
          commentsEnabled = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffdfffff.toInt()
        }
        22 -> {
          commentsFrozen = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffbfffff.toInt()
        }
        23 -> {
          translations = nullableMapOfStringObjectAdapter.fromJson(reader)
          mask0 = mask0 and 0xff7fffff.toInt()
        }
        24 -> {
          likeCountResponse = nullableLikeCountResponseAdapter.fromJson(reader)
          mask0 = mask0 and 0xfeffffff.toInt()
        }
        25 -> {
          // The last four keys must not be null when present, yet may be absent. commentCount is
          // parameter 25, and 0xfdffffff clears bit 25.
          commentCount = intAdapter.fromJson(reader) ?: throw JsonHelpers.unexpectedNull("commentCount",
              "commentCount", reader)
          mask0 = mask0 and 0xfdffffff.toInt()
        }
        26 -> {
          isContentTranslatable = booleanAdapter.fromJson(reader)
              ?: throw JsonHelpers.unexpectedNull("isContentTranslatable",
              "isContentTranslatable", reader)
          mask0 = mask0 and 0xfbffffff.toInt()
        }
        27 -> {
          isTitleTranslatable = booleanAdapter.fromJson(reader)
              ?: throw JsonHelpers.unexpectedNull("isTitleTranslatable",
              "isTitleTranslatable", reader)
          mask0 = mask0 and 0xf7ffffff.toInt()
        }
        28 -> {
          isTeaserTranslatable = booleanAdapter.fromJson(reader)
              ?: throw JsonHelpers.unexpectedNull("isTeaserTranslatable",
              "isTeaserTranslatable", reader)
          mask0 = mask0 and 0xefffffff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName leaves an unmatched name unconsumed, so skipName is needed first; skipValue
          // then discards the whole value, nested objects or arrays included.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xe00007e3 sets exactly bits 0, 1, 5 to 10 and 29 to 31: the parameters without defaults
    // plus three unused bits. Equality therefore means every defaulted key (bits 2 to 4 and 11 to
    // 28) was present. If teaserText alone is absent, bit 11 stays set and the reflective path is
    // taken.
    if (mask0 == 0xe00007e3.toInt()) {
      // A required value that is still null here means its key never appeared, which
      // missingProperty reports.
      return BlogItemDetailResponse(
          id = id ?: throw JsonHelpers.missingProperty("id", "id", reader),
          isPublic = isPublic ?: throw JsonHelpers.missingProperty("isPublic", "parentPublic", reader),
          isPublished = isPublished,
          subscriptionInfo = subscriptionInfo,
          permissionsResponse = permissionsResponse,
          appId = appId ?: throw JsonHelpers.missingProperty("appId", "appId", reader),
          senderId = senderId ?: throw JsonHelpers.missingProperty("senderId", "senderId",
              reader),
          created = created ?: throw JsonHelpers.missingProperty("created", "created",
              reader),
          modified = modified ?: throw JsonHelpers.missingProperty("modified", "modified",
              reader),
          title = title ?: throw JsonHelpers.missingProperty("title", "title", reader),
          typeName = typeName,
          teaserText = teaserText,
          teaserImage = teaserImage,
          teaserImageWide = teaserImageWide,
          publishDate = publishDate,
          showTeaserWithText = showTeaserWithText,
          author = author,
          originalAuthor = originalAuthor,
          publishAsAuthor = publishAsAuthor,
          defaultLanguage = defaultLanguage,
          usedLanguage = usedLanguage,
          commentsEnabled = commentsEnabled,
          commentsFrozen = commentsFrozen,
          translations = translations,
          likeCountResponse = likeCountResponse,
          commentCount = commentCount,
          isContentTranslatable = isContentTranslatable,
          isTitleTranslatable = isTitleTranslatable,
          isTeaserTranslatable = isTeaserTranslatable
      )
    } else {
      // Parameter types must match the declaration exactly. Non-null Boolean, Long and Int map to
      // primitive types and nullable ones to boxed types. The list ends with one Int for the mask
      // and the DefaultConstructorMarker that Kotlin appends to default-argument constructors. Any
      // mismatch makes getDeclaredConstructor throw NoSuchMethodException.
      @Suppress("UNCHECKED_CAST", "DEPRECATION")
      val localConstructor = constructorRef ?:
          BlogItemDetailResponse::class.java.getDeclaredConstructor(String::class.java,
          Boolean::class.javaPrimitiveType, Boolean::class.javaObjectType,
          SubscriptionInfoResponse::class.java, PermissionsResponse::class.java,
          String::class.java, String::class.java, Long::class.javaPrimitiveType,
          Long::class.javaPrimitiveType, String::class.java, String::class.java,
          String::class.java, FileResponse::class.java, FileResponse::class.java,
          Long::class.javaObjectType, Boolean::class.javaObjectType,
          SenderItemResponse::class.java, NewsOriginalAuthor::class.java,
          Boolean::class.javaObjectType, String::class.java, String::class.java,
          Boolean::class.javaObjectType, Boolean::class.javaObjectType, Map::class.java,
          LikeCountResponse::class.java, Int::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          JsonHelpers.DEFAULT_CONSTRUCTOR_MARKER)
      constructorRef = localConstructor
      // Arguments follow declaration order, then mask0, whose set bits tell the constructor which
      // parameters take their declared default, then null for the marker. Reflection wraps any
      // exception from the constructor in InvocationTargetException.
      return localConstructor.newInstance(
          id ?: throw JsonHelpers.missingProperty("id", "id", reader),
          isPublic ?: throw JsonHelpers.missingProperty("isPublic", "parentPublic", reader),
          isPublished,
          subscriptionInfo,
          permissionsResponse,
          appId ?: throw JsonHelpers.missingProperty("appId", "appId", reader),
          senderId ?: throw JsonHelpers.missingProperty("senderId", "senderId",
              reader),
          created ?: throw JsonHelpers.missingProperty("created", "created",
              reader),
          modified ?: throw JsonHelpers.missingProperty("modified", "modified",
              reader),
          title ?: throw JsonHelpers.missingProperty("title", "title", reader),
          typeName,
          teaserText,
          teaserImage,
          teaserImageWide,
          publishDate,
          showTeaserWithText,
          author,
          originalAuthor,
          publishAsAuthor,
          defaultLanguage,
          usedLanguage,
          commentsEnabled,
          commentsFrozen,
          translations,
          likeCountResponse,
          commentCount,
          isContentTranslatable,
          isTitleTranslatable,
          isTeaserTranslatable,
          mask0,
          null
      )
    }
  }

  /**
   * Null is refused before anything is written; writing a null response needs the adapter wrapped
   * with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: BlogItemDetailResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Each key is written under its JSON name, matching the options table, so fromJson can read
    // the output back into the same fields. For null optional values, the writer's serializeNulls
    // setting decides whether the name appears.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("parentPublic")
    booleanAdapter.toJson(writer, value_.isPublic)
    writer.name("published")
    nullableBooleanAdapter.toJson(writer, value_.isPublished)
    writer.name("subscriptionInfo")
    nullableSubscriptionInfoResponseAdapter.toJson(writer, value_.subscriptionInfo)
    writer.name("_permissions")
    nullablePermissionsResponseAdapter.toJson(writer, value_.permissionsResponse)
    writer.name("appId")
    stringAdapter.toJson(writer, value_.appId)
    writer.name("senderId")
    stringAdapter.toJson(writer, value_.senderId)
    writer.name("created")
    longAdapter.toJson(writer, value_.created)
    writer.name("modified")
    longAdapter.toJson(writer, value_.modified)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("typeName")
    nullableStringAdapter.toJson(writer, value_.typeName)
    writer.name("teaserText")
    nullableStringAdapter.toJson(writer, value_.teaserText)
    writer.name("teaserImage")
    nullableFileResponseAdapter.toJson(writer, value_.teaserImage)
    writer.name("teaserImageWide")
    nullableFileResponseAdapter.toJson(writer, value_.teaserImageWide)
    writer.name("publishDate")
    nullableLongAdapter.toJson(writer, value_.publishDate)
    writer.name("showTeaserWithText")
    nullableBooleanAdapter.toJson(writer, value_.showTeaserWithText)
    writer.name("author")
    nullableSenderItemResponseAdapter.toJson(writer, value_.author)
    writer.name("originalAuthor")
    nullableNewsOriginalAuthorAdapter.toJson(writer, value_.originalAuthor)
    writer.name("publishAsAuthor")
    nullableBooleanAdapter.toJson(writer, value_.publishAsAuthor)
    writer.name("defaultLanguage")
    nullableStringAdapter.toJson(writer, value_.defaultLanguage)
    writer.name("usedLanguage")
    nullableStringAdapter.toJson(writer, value_.usedLanguage)
    writer.name("commentsEnabled")
    nullableBooleanAdapter.toJson(writer, value_.commentsEnabled)
    writer.name("commentsFrozen")
    nullableBooleanAdapter.toJson(writer, value_.commentsFrozen)
    writer.name("translations")
    nullableMapOfStringObjectAdapter.toJson(writer, value_.translations)
    writer.name("likeCountResponse")
    nullableLikeCountResponseAdapter.toJson(writer, value_.likeCountResponse)
    writer.name("commentCount")
    intAdapter.toJson(writer, value_.commentCount)
    writer.name("isContentTranslatable")
    booleanAdapter.toJson(writer, value_.isContentTranslatable)
    writer.name("isTitleTranslatable")
    booleanAdapter.toJson(writer, value_.isTitleTranslatable)
    writer.name("isTeaserTranslatable")
    booleanAdapter.toJson(writer, value_.isTeaserTranslatable)
    writer.endObject()
  }

  /**
   * Capacity 44 is exactly the length of the result: 21 characters for the prefix and its opening
   * parenthesis, 22 for the class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("BlogItemDetailResponse").append(')') }
}
