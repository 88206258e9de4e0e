/*
 * Converts ArticleTimelineData to and from JSON objects through Moshi. Reading matches each key
 * against a fixed name table and hands each value to a per-type adapter that is obtained once from
 * the Moshi instance. A bit mask records whether subscriptionInfo appeared, and construction then
 * takes either the primary constructor or a reflectively found defaults constructor that is cached
 * across calls. Writing emits all twelve properties in declaration order.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.quaranix.messenger.android.io.model.receive.SenderItemResponse
import com.quaranix.messenger.android.io.model.receive.SubscriptionInfoResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

internal class ArticleTimelineDataJsonAdapter(moshi: Moshi) : JsonAdapter<ArticleTimelineData>() {

    /**
     * Caches the defaults constructor after its first reflective lookup; concurrent first calls
     * may each look it up, and the last write is kept.
     */
    @Volatile
    private var constructorRef: Constructor<ArticleTimelineData>? = null

    /**
     * The position of each name is the index selectName returns and the when branches dispatch on,
     * so reordering this list requires renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "typeName", "title",
        "created", "articleTarget", "app", "teaserText", "teaserImage", "teaserImageWide",
        "publishDate", "sender", "subscriptionInfo")

    /**
     * The last argument of each lookup is the property name Moshi uses in error messages; one
     * adapter serves every property of its type, e.g. this one for both id and typeName.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "title")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "created")

    private val nullableArticleTargetAdapter: JsonAdapter<ArticleTarget?> =
        moshi.adapter(ArticleTarget::class.java, emptySet(), "articleTarget")

    private val nullableAppTimelineDataAdapter: JsonAdapter<AppTimelineData?> =
        moshi.adapter(AppTimelineData::class.java, emptySet(), "app")

    private val nullableTeaserImageAdapter: JsonAdapter<TeaserImage?> =
        moshi.adapter(TeaserImage::class.java, emptySet(), "teaserImage")

    /**
     * javaObjectType yields the boxed Long, so a JSON null becomes null here, unlike the primitive
     * adapter used for created.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "publishDate")

    private val senderItemResponseAdapter: JsonAdapter<SenderItemResponse> =
        moshi.adapter(SenderItemResponse::class.java, emptySet(), "sender")

    private val nullableSubscriptionInfoResponseAdapter: JsonAdapter<SubscriptionInfoResponse?> =
        moshi.adapter(SubscriptionInfoResponse::class.java, emptySet(), "subscriptionInfo")

    /**
     * Starts every property at null, fills them while streaming the object, then throws
     * missingProperty for any required one never seen; a repeated key overwrites the earlier
     * value.
     */
    override fun fromJson(reader: JsonReader): ArticleTimelineData {
        var id: String? = null
        var typeName: String? = null
        var title: String? = null
        var created: Long? = null
        var articleTarget: ArticleTarget? = null
        var app: AppTimelineData? = null
        var teaserText: String? = null
        var teaserImage: TeaserImage? = null
        var teaserImageWide: TeaserImage? = null
        var publishDate: Long? = null
        var sender: SenderItemResponse? = null
        var subscriptionInfo: SubscriptionInfoResponse? = null
        // Bit 0x800 stays set while subscriptionInfo is absent, so the default value is used
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Required fields reject an explicit JSON null here with unexpectedNull,
                // separately from the later missingProperty check for a key that never appeared.
                0 -> id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> typeName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("typeName", "typeName", reader)
                2 -> title = nullableStringAdapter.fromJson(reader)
                3 -> created = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("created", "created", reader)
                4 -> articleTarget = nullableArticleTargetAdapter.fromJson(reader)
                5 -> app = nullableAppTimelineDataAdapter.fromJson(reader)
                6 -> teaserText = nullableStringAdapter.fromJson(reader)
                7 -> teaserImage = nullableTeaserImageAdapter.fromJson(reader)
                8 -> teaserImageWide = nullableTeaserImageAdapter.fromJson(reader)
                9 -> publishDate = nullableLongAdapter.fromJson(reader)
                10 -> sender = senderItemResponseAdapter.fromJson(reader)
                     ?: throw Util.unexpectedNull("sender", "sender", reader)
                // Clearing the bit records that the key was present even when its value is null,
                // so an explicit null is kept rather than replaced by the default.
                11 -> {
                    subscriptionInfo = nullableSubscriptionInfoResponseAdapter.fromJson(reader)
                    mask = mask and 0x800.inv()
                }
                -1 -> {
                    // On -1 selectName has not consumed the name, so both the name and its value
                    // must be skipped to keep the reader aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Example: mask starts as -1 with all 32 bits set; reading subscriptionInfo clears 0x800,
        // leaving 0xFFFFF7FF, which equals 0x800.inv() and selects the direct constructor call.
        if (mask == 0x800.inv()) {
            return ArticleTimelineData(
                id ?: throw Util.missingProperty("id", "id", reader),
                typeName ?: throw Util.missingProperty("typeName", "typeName", reader),
                title,
                created ?: throw Util.missingProperty("created", "created", reader),
                articleTarget,
                app,
                teaserText,
                teaserImage,
                teaserImageWide,
                publishDate,
                sender ?: throw Util.missingProperty("sender", "sender", reader),
                subscriptionInfo
            )
        } else {
            // Calls the synthetic constructor so the declared default of subscriptionInfo applies
            val localConstructor: Constructor<ArticleTimelineData> = this.constructorRef
                ?: ArticleTimelineData::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Long::class.javaPrimitiveType,
                    ArticleTarget::class.java,
                    AppTimelineData::class.java,
                    String::class.java,
                    TeaserImage::class.java,
                    TeaserImage::class.java,
                    Long::class.javaObjectType,
                    SenderItemResponse::class.java,
                    SubscriptionInfoResponse::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The trailing mask tells the synthetic constructor which parameters take their
            // defaults, and the null fills the marker slot; the required-field checks are the same
            // as in the direct branch.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                typeName ?: throw Util.missingProperty("typeName", "typeName", reader),
                title,
                created ?: throw Util.missingProperty("created", "created", reader),
                articleTarget,
                app,
                teaserText,
                teaserImage,
                teaserImageWide,
                publishDate,
                sender ?: throw Util.missingProperty("sender", "sender", reader),
                subscriptionInfo,
                mask,
                null
            )
        }
    }

    /**
     * Null values are rejected unless the adapter is wrapped with nullSafe(). Nullable properties
     * are passed to their adapters as they are, and whether a null entry is written depends on the
     * writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: ArticleTimelineData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("typeName")
        stringAdapter.toJson(writer, value_.typeName)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("created")
        longAdapter.toJson(writer, value_.created)
        writer.name("articleTarget")
        nullableArticleTargetAdapter.toJson(writer, value_.articleTarget)
        writer.name("app")
        nullableAppTimelineDataAdapter.toJson(writer, value_.app)
        writer.name("teaserText")
        nullableStringAdapter.toJson(writer, value_.teaserText)
        writer.name("teaserImage")
        nullableTeaserImageAdapter.toJson(writer, value_.teaserImage)
        writer.name("teaserImageWide")
        nullableTeaserImageAdapter.toJson(writer, value_.teaserImageWide)
        writer.name("publishDate")
        nullableLongAdapter.toJson(writer, value_.publishDate)
        writer.name("sender")
        senderItemResponseAdapter.toJson(writer, value_.sender)
        writer.name("subscriptionInfo")
        nullableSubscriptionInfoResponseAdapter.toJson(writer, value_.subscriptionInfo)
        writer.endObject()
    }

    /**
     * The capacity 41 equals the length of the result: 21 characters of prefix, 19 of the type
     * name and one closing parenthesis.
     */
    override fun toString(): String =
        buildString(41) {
            append("GeneratedJsonAdapter(")
            append("ArticleTimelineData")
            append(')')
        }
}
