/*
 * Converts between JSON objects and BlogItemResponse values with Moshi, using one delegate adapter
 * per property type, each resolved once from the Moshi instance when the adapter is built.
 * fromJson matches each incoming key against a fixed options table and decodes its value with the
 * matching delegate. It also keeps a bit mask recording which properties with constructor defaults
 * were actually present. If all of them were present, the regular constructor is called directly;
 * otherwise a reflectively found constructor that takes the mask is used, so the class fills in
 * its own defaults for the absent ones. toJson writes the properties back under the same keys in
 * the same order.
 */
package com.quaranix.messenger.android.io.model.receive

import com.quaranix.messenger.android.io.persistence.data.NewsOriginalAuthor
import com.quaranix.messenger.android.io.persistence.data.TeaserImage
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

import com.squareup.moshi.`internal`.Util as JsonHelpers

/**
 * Apart from the cached constructor it keeps no state between calls, so one instance can serve
 * repeated reads and writes.
 */
class BlogItemResponseJsonAdapter(moshi: Moshi) : JsonAdapter<BlogItemResponse>() {
    /**
     * selectName returns the index of a name in this table, so the order must match the when
     * branches in fromJson; for example "_permissions" sits at index 21 and fills the permissions
     * variable, and inserting a key in the middle would shift every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "appId", "senderId",
        "created", "title", "teaserText", "modified", "publishDate", "showTeaserWithText",
        "senderName", "typeName", "published", "teaserImageUrl", "teaserImageWide",
        "teaserImageWideUrl", "author", "originalAuthor", "senderAvatarImageUrl",
        "publishAsAuthor", "commentsEnabled", "commentsFrozen", "_permissions",
        "likeCountResponse", "displayName", "defaultLanguage", "usedLanguage")
    /**
     * This non-null String adapter is shared by the five required string properties id, appId,
     * senderId, title and teaserText.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "id")
    /**
     * Used for created and modified, which the constructor takes as primitive long values.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType,
        emptySet(), "created")
    /**
     * Uses the boxed Long type so publishDate can hold null.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType,
        emptySet(), "publishDate")
    /**
     * Used for showTeaserWithText, published and publishAsAuthor, each of which must be non-null
     * once read.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType,
        emptySet(), "showTeaserWithText")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "senderName")
    private val nullableTeaserImageAdapter: JsonAdapter<TeaserImage?> =
        moshi.adapter<TeaserImage?>(TeaserImage::class.java, emptySet(), "teaserImageWide")
    private val nullableSenderItemResponseAdapter: JsonAdapter<SenderItemResponse?> =
        moshi.adapter<SenderItemResponse?>(SenderItemResponse::class.java, emptySet(), "author")
    private val nullableNewsOriginalAuthorAdapter: JsonAdapter<NewsOriginalAuthor?> =
        moshi.adapter<NewsOriginalAuthor?>(NewsOriginalAuthor::class.java, emptySet(),
            "originalAuthor")
    /**
     * Uses the boxed Boolean type so commentsEnabled and commentsFrozen can be null both when read
     * and when written.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
        emptySet(), "commentsEnabled")
    /**
     * Reads and writes the value stored under the JSON key "_permissions", which maps to the
     * permissions property.
     */
    private val nullablePermissionsResponseAdapter: JsonAdapter<PermissionsResponse?> =
        moshi.adapter<PermissionsResponse?>(PermissionsResponse::class.java, emptySet(),
            "permissions")
    private val nullableLikeCountResponseAdapter: JsonAdapter<LikeCountResponse?> =
        moshi.adapter<LikeCountResponse?>(LikeCountResponse::class.java, emptySet(),
            "likeCountResponse")

    @Volatile
    private var constructorRef: Constructor<BlogItemResponse>? = null

    /**
     * The initial capacity of 38 is exactly the length of
     * "GeneratedJsonAdapter(BlogItemResponse)": 21 + 16 + 1 characters.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("BlogItemResponse").append(')')
    }

    /**
     * Reads exactly one JSON object. Every local starts as null, so a required property that is
     * still null at the end counts as missing. If a key is repeated, the later value overwrites
     * the earlier one.
     */
    override fun fromJson(reader: JsonReader): BlogItemResponse {
        reader.beginObject()
        var id: String? = null
        var appId: String? = null
        var senderId: String? = null
        var created: Long? = null
        var title: String? = null
        var teaserText: String? = null
        var modified: Long? = null
        var publishDate: Long? = null
        var showTeaserWithText: Boolean? = null
        var senderName: String? = null
        var typeName: String? = null
        var published: Boolean? = null
        var teaserImageUrl: String? = null
        var teaserImageWide: TeaserImage? = null
        var teaserImageWideUrl: String? = null
        var author: SenderItemResponse? = null
        var originalAuthor: NewsOriginalAuthor? = null
        var senderAvatarImageUrl: String? = null
        // Starts at false rather than null so the cast in the regular-constructor path cannot
        // fail; when the key is absent, bit 18 stays set and the constructor's own default
        // replaces this placeholder.
        var publishAsAuthor: Boolean? = false
        var commentsEnabled: Boolean? = null
        var commentsFrozen: Boolean? = null
        var permissions: PermissionsResponse? = null
        var likeCountResponse: LikeCountResponse? = null
        var displayName: String? = null
        var defaultLanguage: String? = null
        var usedLanguage: String? = null
        // A cleared bit marks a defaulted parameter that was present in the JSON
        var mask0 = -1

        // Runs until the object's closing brace; each pass consumes exactly one name and its
        // value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returned -1 for a name outside the options table, so both the
                    // name and its value must be consumed, or the next pass would misread the
                    // stream.
                    reader.skipName()
                    reader.skipValue()
                }
                // A required property throws as soon as an explicit JSON null is decoded, before
                // the object is finished; an absent one is only detected after the loop.
                0 -> id = stringAdapter.fromJson(reader) ?: throw JsonHelpers.unexpectedNull("id",
                    "id", reader)
                1 -> appId = stringAdapter.fromJson(reader) ?: throw JsonHelpers.unexpectedNull("appId",
                    "appId", reader)
                2 -> senderId = stringAdapter.fromJson(reader) ?: throw JsonHelpers.unexpectedNull("senderId",
                    "senderId", reader)
                3 -> created = longAdapter.fromJson(reader) ?: throw JsonHelpers.unexpectedNull("created",
                    "created", reader)
                4 -> title = stringAdapter.fromJson(reader) ?: throw JsonHelpers.unexpectedNull("title",
                    "title", reader)
                5 -> teaserText = stringAdapter.fromJson(reader) ?: throw
                JsonHelpers.unexpectedNull("teaserText", "teaserText", reader)
                6 -> modified = longAdapter.fromJson(reader) ?: throw JsonHelpers.unexpectedNull("modified",
                    "modified", reader)
                // publishDate has no constructor default, so it clears no mask bit; when absent it
                // is passed on as null.
                7 -> publishDate = nullableLongAdapter.fromJson(reader)
                8 -> showTeaserWithText = booleanAdapter.fromJson(reader) ?: throw
                JsonHelpers.unexpectedNull("showTeaserWithText", "showTeaserWithText", reader)
                9 -> {
                    senderName = nullableStringAdapter.fromJson(reader)
                    // Each defaulted property clears the bit whose position equals its constructor
                    // parameter index. senderName is parameter 9, so 0x200 (1 shl 9) is cleared
                    // and -1 becomes 0xFFFFFDFF. The bit is cleared even when the decoded value is
                    // null, so an explicit null overrides the default.
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    typeName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                // published is parameter 11 and has no default, so bit 0x800 is never cleared.
                11 -> published = booleanAdapter.fromJson(reader) ?: throw
                JsonHelpers.unexpectedNull("published", "published", reader)
                12 -> {
                    teaserImageUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    teaserImageWide = nullableTeaserImageAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000.inv()
                }
                14 -> {
                    teaserImageWideUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000.inv()
                }
                // author has no default either and leaves bit 15 set; when missing it stays null.
                15 -> author = nullableSenderItemResponseAdapter.fromJson(reader)
                16 -> {
                    originalAuthor = nullableNewsOriginalAuthorAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10000.inv()
                }
                17 -> {
                    senderAvatarImageUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20000.inv()
                }
                18 -> {
                    // Unlike the other defaulted properties, publishAsAuthor is defaulted yet
                    // still rejects an explicit JSON null.
                    publishAsAuthor = booleanAdapter.fromJson(reader) ?: throw
                    JsonHelpers.unexpectedNull("publishAsAuthor", "publishAsAuthor", reader)
                    mask0 = mask0 and 0x40000.inv()
                }
                19 -> {
                    commentsEnabled = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80000.inv()
                }
                20 -> {
                    commentsFrozen = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100000.inv()
                }
                21 -> {
                    permissions = nullablePermissionsResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200000.inv()
                }
                22 -> {
                    likeCountResponse = nullableLikeCountResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400000.inv()
                }
                23 -> {
                    displayName = nullableStringAdapter.fromJson(reader)
                    // displayName is parameter 24, not 23: constructor parameter 23 is an Int that
                    // no JSON key feeds, so bit 0x800000 is skipped and stays set.
                    mask0 = mask0 and 0x1000000.inv()
                }
                24 -> {
                    defaultLanguage = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000000.inv()
                }
                25 -> {
                    usedLanguage = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000000.inv()
                }
            }
        }
        // Consumes the closing brace, so the reader ends positioned after this object.
        reader.endObject()
        // All defaulted JSON properties were present: the regular constructor can be used
        return if (mask0 == -0x77f7601) {
            // Fast path. As an Int, -0x77f7601 is 0xF88089FF: every bit set except the fifteen
            // defaulted-property bits 9, 10, 12–14, 16–22 and 24–26, so it matches only when every
            // defaulted key appeared. The null checks run in argument order, so the first absent
            // required property (id before appId, and so on) is the one reported.
            BlogItemResponse(
                id = id ?: throw JsonHelpers.missingProperty("id", "id", reader),
                appId = appId ?: throw JsonHelpers.missingProperty("appId", "appId", reader),
                senderId = senderId ?: throw JsonHelpers.missingProperty("senderId", "senderId", reader),
                created = created ?: throw JsonHelpers.missingProperty("created", "created", reader),
                title = title ?: throw JsonHelpers.missingProperty("title", "title", reader),
                teaserText = teaserText ?: throw JsonHelpers.missingProperty("teaserText", "teaserText",
                    reader),
                modified = modified ?: throw JsonHelpers.missingProperty("modified", "modified", reader),
                publishDate = publishDate,
                showTeaserWithText = showTeaserWithText ?: throw
                JsonHelpers.missingProperty("showTeaserWithText", "showTeaserWithText", reader),
                senderName = senderName,
                typeName = typeName,
                published = published ?: throw JsonHelpers.missingProperty("published", "published",
                    reader),
                teaserImageUrl = teaserImageUrl,
                teaserImageWide = teaserImageWide,
                teaserImageWideUrl = teaserImageWideUrl,
                author = author,
                originalAuthor = originalAuthor,
                senderAvatarImageUrl = senderAvatarImageUrl,
                publishAsAuthor = publishAsAuthor as Boolean,
                commentsEnabled = commentsEnabled,
                commentsFrozen = commentsFrozen,
                permissions = permissions,
                likeCountResponse = likeCountResponse,
                displayName = displayName,
                defaultLanguage = defaultLanguage,
                usedLanguage = usedLanguage
            )
        } else {
            // Slow path. The lookup asks for the 27 constructor parameters followed by an Int mask
            // and the marker type, which is the shape Kotlin gives the synthetic constructor that
            // applies default values. A mismatch with BlogItemResponse's declared parameters makes
            // getDeclaredConstructor throw NoSuchMethodException.
            val localConstructor: Constructor<BlogItemResponse> = this.constructorRef
                ?: BlogItemResponse::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, Long::class.javaPrimitiveType,
                    String::class.java, String::class.java, Long::class.javaPrimitiveType,
                    Long::class.javaObjectType, Boolean::class.javaPrimitiveType, String::class.java,
                    String::class.java, Boolean::class.javaPrimitiveType, String::class.java,
                    TeaserImage::class.java, String::class.java, SenderItemResponse::class.java,
                    NewsOriginalAuthor::class.java, String::class.java,
                    Boolean::class.javaPrimitiveType, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                    PermissionsResponse::class.java, LikeCountResponse::class.java,
                    Int::class.javaPrimitiveType, String::class.java, String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, JsonHelpers.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Arguments must follow the declared order exactly. For each defaulted parameter whose
            // mask bit is still set, the default replaces the passed value. That covers the
            // literal 0 at position 23 and placeholders such as publishAsAuthor = false. For
            // example, JSON lacking only senderName gives mask0 = 0xF8808BFF, so senderName and
            // that Int get defaults. An exception thrown inside the constructor arrives wrapped in
            // InvocationTargetException.
            localConstructor.newInstance(
                id ?: throw JsonHelpers.missingProperty("id", "id", reader),
                appId ?: throw JsonHelpers.missingProperty("appId", "appId", reader),
                senderId ?: throw JsonHelpers.missingProperty("senderId", "senderId", reader),
                created ?: throw JsonHelpers.missingProperty("created", "created", reader),
                title ?: throw JsonHelpers.missingProperty("title", "title", reader),
                teaserText ?: throw JsonHelpers.missingProperty("teaserText", "teaserText", reader),
                modified ?: throw JsonHelpers.missingProperty("modified", "modified", reader),
                publishDate,
                showTeaserWithText ?: throw JsonHelpers.missingProperty("showTeaserWithText",
                    "showTeaserWithText", reader),
                senderName,
                typeName,
                published ?: throw JsonHelpers.missingProperty("published", "published", reader),
                teaserImageUrl,
                teaserImageWide,
                teaserImageWideUrl,
                author,
                originalAuthor,
                senderAvatarImageUrl,
                publishAsAuthor,
                commentsEnabled,
                commentsFrozen,
                permissions,
                likeCountResponse,
                0,
                displayName,
                defaultLanguage,
                usedLanguage,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    /**
     * Writes the properties in the order of the options table. Whether null values appear in the
     * output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: BlogItemResponse?) {
        if (value_ == null) {
            // A null root value is rejected; wrapping the adapter with nullSafe() writes JSON null
            // instead.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("appId")
        stringAdapter.toJson(writer, value_.appId)
        writer.name("senderId")
        stringAdapter.toJson(writer, value_.senderId)
        writer.name("created")
        longAdapter.toJson(writer, value_.created)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("teaserText")
        stringAdapter.toJson(writer, value_.teaserText)
        writer.name("modified")
        longAdapter.toJson(writer, value_.modified)
        writer.name("publishDate")
        nullableLongAdapter.toJson(writer, value_.publishDate)
        writer.name("showTeaserWithText")
        booleanAdapter.toJson(writer, value_.showTeaserWithText)
        writer.name("senderName")
        nullableStringAdapter.toJson(writer, value_.senderName)
        writer.name("typeName")
        nullableStringAdapter.toJson(writer, value_.typeName)
        writer.name("published")
        booleanAdapter.toJson(writer, value_.published)
        writer.name("teaserImageUrl")
        nullableStringAdapter.toJson(writer, value_.teaserImageUrl)
        writer.name("teaserImageWide")
        nullableTeaserImageAdapter.toJson(writer, value_.teaserImageWide)
        writer.name("teaserImageWideUrl")
        nullableStringAdapter.toJson(writer, value_.teaserImageWideUrl)
        writer.name("author")
        nullableSenderItemResponseAdapter.toJson(writer, value_.author)
        writer.name("originalAuthor")
        nullableNewsOriginalAuthorAdapter.toJson(writer, value_.originalAuthor)
        writer.name("senderAvatarImageUrl")
        nullableStringAdapter.toJson(writer, value_.senderAvatarImageUrl)
        writer.name("publishAsAuthor")
        booleanAdapter.toJson(writer, value_.publishAsAuthor)
        writer.name("commentsEnabled")
        nullableBooleanAdapter.toJson(writer, value_.commentsEnabled)
        writer.name("commentsFrozen")
        nullableBooleanAdapter.toJson(writer, value_.commentsFrozen)
        // The permissions property is written under "_permissions", the key at options index 21
        // that fromJson reads it back from.
        writer.name("_permissions")
        nullablePermissionsResponseAdapter.toJson(writer, value_.permissions)
        writer.name("likeCountResponse")
        nullableLikeCountResponseAdapter.toJson(writer, value_.likeCountResponse)
        writer.name("displayName")
        nullableStringAdapter.toJson(writer, value_.displayName)
        writer.name("defaultLanguage")
        nullableStringAdapter.toJson(writer, value_.defaultLanguage)
        writer.name("usedLanguage")
        nullableStringAdapter.toJson(writer, value_.usedLanguage)
        // Closes the object; no value is written for the constructor's Int parameter at position
        // 23.
        writer.endObject()
    }
}
