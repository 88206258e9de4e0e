/*
 * Converts JSON objects to and from WikiArticleResponse using Moshi, with one delegate adapter per
 * value type taken from the Moshi instance at construction. fromJson matches each key against a
 * fixed options table and reads the value with the matching delegate. For every parameter that has
 * a default, it clears one bit in an Int mask, so the mask records which defaults are still
 * needed. When every such key was seen, the object is built with a direct call. Otherwise the
 * defaulting constructor is looked up by reflection once, cached in constructorRef, and invoked
 * with the mask, while toJson writes all properties back in a fixed order under the same keys.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util as JsonHelpers
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

/**
 * @see WikiArticleResponse
 */
class WikiArticleResponseJsonAdapter(moshi: Moshi) : JsonAdapter<WikiArticleResponse>() {
    /**
     * The order of names here fixes the indices that selectName returns and that the when branches
     * in fromJson test, so inserting or reordering a name shifts every later branch. The
     * permissions property is read and written under the key _permissions.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "appId", "senderId", "author", "title", "displayName", "typeName",
            "created", "modified", "itemType", "parentPublic", "sortOrder",
            "wikiArticles", "parentId", "revisionNumber", "defaultLanguage",
            "translations", "shareCount", "subscriptionInfo", "_permissions",
            "likeCountResponse", "teaserImageWideUrl", "showTeaserWithText")

    /**
     * Used for id and appId. fromJson itself rejects a JSON null for either key right after
     * reading it.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Shared by every optional String property: senderId, title, displayName, typeName, itemType,
     * parentId, defaultLanguage and teaserImageWideUrl.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "senderId")

    private val nullableSenderItemResponseAdapter:
            JsonAdapter<SenderItemResponse?> =
            moshi.adapter(SenderItemResponse::class.java, emptySet(),
                    "author")

    /**
     * Uses the object type rather than the primitive, so created and modified accept a JSON null
     * and match the boxed Long entries in the constructor lookup.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
            moshi.adapter(Long::class.javaObjectType, emptySet(), "created")

    /**
     * Uses the primitive boolean type, matching the non-null boolean parameter that parentPublic
     * feeds in the constructor lookup.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(),
                    "parentPublic")

    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "sortOrder")

    /**
     * Serves revisionNumber and shareCount, both of which are primitive int parameters of the
     * constructor.
     */
    private val intAdapter: JsonAdapter<Int> =
            moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
                    "revisionNumber")

    /**
     * Map values are left as whatever Moshi's untyped reading yields for each JSON value, such as
     * nested maps, lists, strings, Doubles or Booleans.
     */
    private val nullableMapOfStringObjectAdapter:
            JsonAdapter<Map<String, Any>?> =
            moshi.adapter(Types.newParameterizedType(Map::class.java,
                    String::class.java, Any::class.java), emptySet(),
                    "translations")

    private val nullableSubscriptionInfoResponseAdapter:
            JsonAdapter<SubscriptionInfoResponse?> =
            moshi.adapter(SubscriptionInfoResponse::class.java, emptySet(),
                    "subscriptionInfo")

    private val nullablePermissionsResponseAdapter:
            JsonAdapter<PermissionsResponse?> =
            moshi.adapter(PermissionsResponse::class.java, emptySet(),
                    "permissions")

    private val nullableLikeCountResponseAdapter:
            JsonAdapter<LikeCountResponse?> =
            moshi.adapter(LikeCountResponse::class.java, emptySet(),
                    "likeCountResponse")

    /**
     * Uses the boxed Boolean, so unlike parentPublic this property accepts null, matching the
     * Boolean::class.javaObjectType entry in the constructor lookup.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(),
                    "showTeaserWithText")

    @Volatile
    private var constructorRef: Constructor<WikiArticleResponse>? = null

    /**
     * A missing optional key leaves its variable null with its bit still set, so the constructor
     * default applies. An explicit JSON null also leaves the variable null but clears the bit, so
     * the property ends up null rather than defaulted.
     */
    override fun fromJson(reader: JsonReader): WikiArticleResponse {
        var id: String? = null
        var appId: String? = null
        var senderId: String? = null
        var author: SenderItemResponse? = null
        var title: String? = null
        var displayName: String? = null
        var typeName: String? = null
        var created: Long? = null
        var modified: Long? = null
        var itemType: String? = null
        // parentPublic, revisionNumber and shareCount start as false or 0 instead of null because
        // they feed primitive constructor parameters through reflection, which cannot unbox null
        // even when the mask tells the constructor to ignore the value.
        var parentPublic: Boolean? = false
        var sortOrder: Int? = null
        var wikiArticles: Int? = null
        var parentId: String? = null
        var revisionNumber: Int? = 0
        var defaultLanguage: String? = null
        var translations: Map<String, Any>? = null
        var shareCount: Int? = 0
        var subscriptionInfo: SubscriptionInfoResponse? = null
        var permissions: PermissionsResponse? = null
        var likeCountResponse: LikeCountResponse? = null
        var teaserImageWideUrl: String? = null
        var showTeaserWithText: Boolean? = null
        // Starts with all 32 bits set, meaning every default is requested. For example, a body
        // holding only id and appId ends with mask0 == -2 (only bit 0 cleared), which fails the
        // all-present test and takes the reflective path.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any name not in options. A repeated key simply overwrites
            // the earlier value and clears the same bit again.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw JsonHelpers.unexpectedNull("id", "id", reader)
                    }
                    // -1 - (1 shl n) is the complement of bit n, so the and clears just that bit:
                    // for n = 0 it is -2, and -1 and -2 gives -2.
                    mask0 = mask0 and (-1 - (1 shl 0))
                }
                1 -> {
                    appId = stringAdapter.fromJson(reader)
                    if (appId == null) {
                        throw JsonHelpers.unexpectedNull("appId", "appId",
                                reader)
                    }
                    // appId has no default value, so it has no mask bit.
                }
                2 -> {
                    senderId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (-1 - (1 shl 2))
                }
                3 -> {
                    author = nullableSenderItemResponseAdapter.fromJson(reader)
                    mask0 = mask0 and (-1 - (1 shl 3))
                }
                4 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (-1 - (1 shl 4))
                }
                5 -> {
                    displayName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (-1 - (1 shl 5))
                }
                6 -> {
                    typeName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (-1 - (1 shl 6))
                }
                7 -> {
                    created = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and (-1 - (1 shl 7))
                }
                8 -> {
                    modified = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and (-1 - (1 shl 8))
                }
                9 -> {
                    itemType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (-1 - (1 shl 9))
                }
                10 -> {
                    parentPublic = booleanAdapter.fromJson(reader)
                    // Rejecting null here means bit 10 is only ever cleared after a non-null read,
                    // which the !! in the direct constructor call relies on.
                    if (parentPublic == null) {
                        throw JsonHelpers.unexpectedNull("parentPublic",
                                "parentPublic", reader)
                    }
                    mask0 = mask0 and (-1 - (1 shl 10))
                }
                11 -> {
                    sortOrder = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (-1 - (1 shl 11))
                }
                12 -> {
                    wikiArticles = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (-1 - (1 shl 12))
                }
                13 -> {
                    parentId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (-1 - (1 shl 13))
                }
                14 -> {
                    revisionNumber = intAdapter.fromJson(reader)
                    if (revisionNumber == null) {
                        throw JsonHelpers.unexpectedNull("revisionNumber",
                                "revisionNumber", reader)
                    }
                    mask0 = mask0 and (-1 - (1 shl 14))
                }
                15 -> {
                    defaultLanguage = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (-1 - (1 shl 15))
                }
                16 -> {
                    translations =
                            nullableMapOfStringObjectAdapter.fromJson(reader)
                    mask0 = mask0 and (-1 - (1 shl 16))
                }
                17 -> {
                    shareCount = intAdapter.fromJson(reader)
                    if (shareCount == null) {
                        throw JsonHelpers.unexpectedNull("shareCount",
                                "shareCount", reader)
                    }
                    mask0 = mask0 and (-1 - (1 shl 17))
                }
                18 -> {
                    subscriptionInfo =
                            nullableSubscriptionInfoResponseAdapter.fromJson(
                                    reader)
                    mask0 = mask0 and (-1 - (1 shl 18))
                }
                19 -> {
                    permissions = nullablePermissionsResponseAdapter.fromJson(
                            reader)
                    mask0 = mask0 and (-1 - (1 shl 19))
                }
                20 -> {
                    likeCountResponse =
                            nullableLikeCountResponseAdapter.fromJson(reader)
                    mask0 = mask0 and (-1 - (1 shl 20))
                }
                21 -> {
                    // Bit 21 belongs to a constructor parameter that is not read from JSON.
                    teaserImageWideUrl =
                            nullableStringAdapter.fromJson(reader)
                    // From this branch on, the mask bit is one above the options index because bit
                    // 21 is skipped: teaserImageWideUrl clears bit 22 and showTeaserWithText
                    // clears bit 23.
                    mask0 = mask0 and (-1 - (1 shl 22))
                }
                22 -> {
                    showTeaserWithText =
                            nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (-1 - (1 shl 23))
                }
            }
        }
        reader.endObject()

        // The right side is -1 with bits 0, 2 to 20, 22 and 23 cleared, so it matches only when
        // every defaulted key appeared. Bit 1 (appId) and bit 21 are never cleared and stay set.
        // On this path the as String and !! casts cannot fail, because each of those bits is
        // cleared only after a non-null read.
        if (mask0 == (-1 - ((1 shl 0) or (1 shl 2) or (1 shl 3) or (1 shl 4)
                        or (1 shl 5) or (1 shl 6) or (1 shl 7) or (1 shl 8)
                        or (1 shl 9) or (1 shl 10) or (1 shl 11)
                        or (1 shl 12) or (1 shl 13) or (1 shl 14)
                        or (1 shl 15) or (1 shl 16) or (1 shl 17)
                        or (1 shl 18) or (1 shl 19) or (1 shl 20)
                        or (1 shl 22) or (1 shl 23)))) {
            // All parameters with defaults are present.
            return WikiArticleResponse(
                    id = id as String,
                    appId = appId ?: throw JsonHelpers.missingProperty("appId", "appId", reader),
                    senderId = senderId,
                    author = author,
                    title = title,
                    displayName = displayName,
                    typeName = typeName,
                    created = created,
                    modified = modified,
                    itemType = itemType,
                    parentPublic = parentPublic!!,
                    sortOrder = sortOrder,
                    wikiArticles = wikiArticles,
                    parentId = parentId,
                    revisionNumber = revisionNumber!!,
                    defaultLanguage = defaultLanguage,
                    translations = translations,
                    shareCount = shareCount!!,
                    subscriptionInfo = subscriptionInfo,
                    permissions = permissions,
                    likeCountResponse = likeCountResponse,
                    teaserImageWideUrl = teaserImageWideUrl,
                    showTeaserWithText = showTeaserWithText
            )
        } else {
            // Some parameters are missing; the synthetic constructor fills in
            // their defaults according to the mask.
            val localConstructor: Constructor<WikiArticleResponse> =
                    this.constructorRef ?:
                    WikiArticleResponse::class.java.getDeclaredConstructor(
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            SenderItemResponse::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            Long::class.javaObjectType,
                            Long::class.javaObjectType,
                            String::class.java,
                            Boolean::class.javaPrimitiveType,
                            Int::class.javaObjectType,
                            Int::class.javaObjectType,
                            String::class.java,
                            Int::class.javaPrimitiveType,
                            String::class.java,
                            Map::class.java,
                            Int::class.javaPrimitiveType,
                            SubscriptionInfoResponse::class.java,
                            PermissionsResponse::class.java,
                            LikeCountResponse::class.java,
                            Int::class.javaPrimitiveType,
                            String::class.java,
                            Boolean::class.javaObjectType,
                            Int::class.javaPrimitiveType,
                            JsonHelpers.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            // Constructor arguments, followed by the mask and the marker.
            val args = arrayOfNulls<Any?>(26)
            // Each index must match the parameter position in the getDeclaredConstructor list
            // above; if that list stops matching the class, the lookup throws
            // NoSuchMethodException on the first parse that reaches it. A null id here with bit 0
            // still set makes the constructor use id's default.
            args[0] = id
            // appId is the only property without a default, so its absence throws missingProperty
            // on this path just as on the direct one.
            args[1] = appId ?: throw JsonHelpers.missingProperty("appId", "appId", reader)
            args[2] = senderId
            args[3] = author
            args[4] = title
            args[5] = displayName
            args[6] = typeName
            args[7] = created
            args[8] = modified
            args[9] = itemType
            // This slot and slots 14 and 17 hold primitives, so a missing key still passes the
            // initial false or 0, which the constructor ignores because the matching bit stays
            // set.
            args[10] = parentPublic
            args[11] = sortOrder
            args[12] = wikiArticles
            args[13] = parentId
            args[14] = revisionNumber
            args[15] = defaultLanguage
            args[16] = translations
            args[17] = shareCount
            args[18] = subscriptionInfo
            args[19] = permissions
            args[20] = likeCountResponse
            // Fills the primitive int parameter at position 21 with 0. Bit 21 is still set in
            // mask0, so the constructor substitutes its own default and this 0 is not used.
            args[21] = 0
            args[22] = teaserImageWideUrl
            args[23] = showTeaserWithText
            // The mask follows the 24 constructor arguments, and the final null fills the marker
            // parameter. newInstance spreads all 26 entries in order.
            args[24] = mask0
            args[25] = null
            return localConstructor.newInstance(*args)
        }
    }

    /**
     * Writes every property under its key, including optional ones whose value is null. Whether
     * those null entries appear in the output is left to the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: WikiArticleResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in " +
                    ".nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)

        writer.name("appId")
        stringAdapter.toJson(writer, value_.appId)

        writer.name("senderId")
        nullableStringAdapter.toJson(writer, value_.senderId)

        writer.name("author")
        nullableSenderItemResponseAdapter.toJson(writer, value_.author)

        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)

        writer.name("displayName")
        nullableStringAdapter.toJson(writer, value_.displayName)

        writer.name("typeName")
        nullableStringAdapter.toJson(writer, value_.typeName)

        writer.name("created")
        nullableLongAdapter.toJson(writer, value_.created)

        writer.name("modified")
        nullableLongAdapter.toJson(writer, value_.modified)

        writer.name("itemType")
        nullableStringAdapter.toJson(writer, value_.itemType)

        writer.name("parentPublic")
        booleanAdapter.toJson(writer, value_.parentPublic)

        writer.name("sortOrder")
        nullableIntAdapter.toJson(writer, value_.sortOrder)

        writer.name("wikiArticles")
        nullableIntAdapter.toJson(writer, value_.wikiArticles)

        writer.name("parentId")
        nullableStringAdapter.toJson(writer, value_.parentId)

        writer.name("revisionNumber")
        intAdapter.toJson(writer, value_.revisionNumber)

        writer.name("defaultLanguage")
        nullableStringAdapter.toJson(writer, value_.defaultLanguage)

        writer.name("translations")
        nullableMapOfStringObjectAdapter.toJson(writer, value_.translations)

        writer.name("shareCount")
        intAdapter.toJson(writer, value_.shareCount)

        writer.name("subscriptionInfo")
        nullableSubscriptionInfoResponseAdapter.toJson(writer,
                value_.subscriptionInfo)

        // This key differs from the property name and matches options index 19, so the output
        // reads back through the same fromJson branch.
        writer.name("_permissions")
        nullablePermissionsResponseAdapter.toJson(writer, value_.permissions)

        writer.name("likeCountResponse")
        nullableLikeCountResponseAdapter.toJson(writer,
                value_.likeCountResponse)

        writer.name("teaserImageWideUrl")
        nullableStringAdapter.toJson(writer, value_.teaserImageWideUrl)

        writer.name("showTeaserWithText")
        nullableBooleanAdapter.toJson(writer, value_.showTeaserWithText)

        writer.endObject()
    }

    override fun toString(): String {
        // The capacity of 41 is the exact length of the result: 21 characters for the prefix, 19
        // for the class name and 1 for the closing parenthesis.
        return StringBuilder(41).apply {
            append("GeneratedJsonAdapter(").append("WikiArticleResponse")
            append(')')
        }.toString()
    }
}
