/*
 * Converts TimelineData to and from JSON objects, passing each property to a child adapter that is
 * resolved once from Moshi. Reading matches keys against a fixed name table and marks each key
 * seen by clearing one bit of an int mask. It then calls the primary constructor when all 23 keys
 * appeared, or otherwise a cached, reflectively found default-argument constructor, so absent keys
 * get their declared defaults. Writing emits the same 23 names, and the name table, when branches,
 * mask bits and constructor parameter order must stay aligned.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonHelpers
import java.lang.reflect.Constructor

internal class TimelineDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TimelineData>() {

    /**
     * A name's index is both the branch number that selectName returns in fromJson and the mask
     * bit cleared there, so inserting or reordering a name shifts both. The keys type, link and
     * cta map to surveyType, surveyLink and surveyButtonText.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "message", "edited", "page", "workspace", "article", "event", "content", "readConfirmation",
        "type", "link", "cta", "messageTranslation", "originalMessage", "isTranslationDisplayed",
        "title", "titleTranslation", "originalTitle", "contentTranslation", "originalContent",
        "excerpt", "excerptTranslation", "originalExcerpt", "image"
    )

    /**
     * This one instance serves all 15 String? properties.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "message"
    )
    /**
     * Built from the boxed Boolean class so it can carry null for edited and readConfirmation,
     * unlike booleanAdapter, which is built from the primitive type to match
     * isTranslationDisplayed.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType, emptySet(), "edited"
    )
    /**
     * Shared by page and workspace, which both hold TimelinePage values.
     */
    private val nullableTimelinePageAdapter: JsonAdapter<TimelinePage?> = moshi.adapter(
        TimelinePage::class.java, emptySet(), "page"
    )
    private val nullableArticleTimelineDataAdapter: JsonAdapter<ArticleTimelineData?> = moshi.adapter(
        ArticleTimelineData::class.java, emptySet(), "article"
    )
    private val nullableSharedEventDataAdapter: JsonAdapter<SharedEventData?> = moshi.adapter(
        SharedEventData::class.java, emptySet(), "event"
    )
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType, emptySet(), "isTranslationDisplayed"
    )
    private val nullableTeaserMediaAdapter: JsonAdapter<TeaserMedia?> = moshi.adapter(
        TeaserMedia::class.java, emptySet(), "image"
    )

    @Volatile
    private var constructorRef: Constructor<TimelineData>? = null

    /**
     * A key that repeats keeps its later value, and its bit stays cleared.
     */
    override fun fromJson(reader: JsonReader): TimelineData? {
        // Locals start null whatever the declared defaults are. A local's value is used only when
        // its key was read, since otherwise its set mask bit makes the default constructor
        // substitute the default.
        var message: String? = null
        var edited: Boolean? = null
        var page: TimelinePage? = null
        var workspace: TimelinePage? = null
        var article: ArticleTimelineData? = null
        var event: SharedEventData? = null
        var content: String? = null
        var readConfirmation: Boolean? = null
        var surveyType: String? = null
        var surveyLink: String? = null
        var surveyButtonText: String? = null
        var messageTranslation: String? = null
        var originalMessage: String? = null
        // Starts false rather than null so that, when the key is absent, the default constructor's
        // primitive boolean parameter is not handed a null to unbox.
        var isTranslationDisplayed: Boolean? = false
        var title: String? = null
        var titleTranslation: String? = null
        var originalTitle: String? = null
        var contentTranslation: String? = null
        var originalContent: String? = null
        var excerpt: String? = null
        var excerptTranslation: String? = null
        var originalExcerpt: String? = null
        var image: TeaserMedia? = null

        // All 32 bits start set, and the bit for a name's options index is cleared once that name
        // is read, even when its value is JSON null. So a key given as null yields null, while an
        // absent key yields its default, for example an empty string for message.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    edited = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    page = nullableTimelinePageAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    workspace = nullableTimelinePageAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    article = nullableArticleTimelineDataAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
                5 -> {
                    event = nullableSharedEventDataAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }
                6 -> {
                    content = nullableStringAdapter.fromJson(reader)
                    mask = mask and 64.inv()
                }
                7 -> {
                    readConfirmation = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 128.inv()
                }
                8 -> {
                    surveyType = nullableStringAdapter.fromJson(reader)
                    mask = mask and 256.inv()
                }
                9 -> {
                    surveyLink = nullableStringAdapter.fromJson(reader)
                    mask = mask and 512.inv()
                }
                10 -> {
                    surveyButtonText = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1024.inv()
                }
                11 -> {
                    messageTranslation = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2048.inv()
                }
                12 -> {
                    originalMessage = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4096.inv()
                }
                13 -> {
                    // An explicit null for this key is rejected with an exception naming the
                    // property, because the constructor parameter is a non-null boolean.
                    isTranslationDisplayed = booleanAdapter.fromJson(reader) ?: throw JsonHelpers.unexpectedNull(
                        "isTranslationDisplayed", "isTranslationDisplayed", reader
                    )
                    mask = mask and 8192.inv()
                }
                14 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask = mask and 16384.inv()
                }
                15 -> {
                    titleTranslation = nullableStringAdapter.fromJson(reader)
                    // From here on the literal is written as a complement: -32769 equals
                    // 32768.inv() and clears bit 15. Each later branch clears the next bit, up to
                    // bit 22 with -4194305.
                    mask = mask and -32769
                }
                16 -> {
                    originalTitle = nullableStringAdapter.fromJson(reader)
                    mask = mask and -65537
                }
                17 -> {
                    contentTranslation = nullableStringAdapter.fromJson(reader)
                    mask = mask and -131073
                }
                18 -> {
                    originalContent = nullableStringAdapter.fromJson(reader)
                    mask = mask and -262145
                }
                19 -> {
                    excerpt = nullableStringAdapter.fromJson(reader)
                    mask = mask and -524289
                }
                20 -> {
                    excerptTranslation = nullableStringAdapter.fromJson(reader)
                    mask = mask and -1048577
                }
                21 -> {
                    originalExcerpt = nullableStringAdapter.fromJson(reader)
                    mask = mask and -2097153
                }
                22 -> {
                    image = nullableTeaserMediaAdapter.fromJson(reader)
                    mask = mask and -4194305
                }
            }
        }
        reader.endObject()
        // -8388608 is -1 with bits 0 through 22 cleared, meaning all 23 keys were present, so the
        // primary constructor runs without reflection. A payload missing only image leaves bit 22
        // set, giving -4194304, so the code takes the reflective path below.
        if (mask == -8388608) {
            return TimelineData(
                message,
                edited,
                page,
                workspace,
                article,
                event,
                content,
                readConfirmation,
                surveyType,
                surveyLink,
                surveyButtonText,
                messageTranslation,
                originalMessage,
                isTranslationDisplayed!!,
                title,
                titleTranslation,
                originalTitle,
                contentTranslation,
                originalContent,
                excerpt,
                excerptTranslation,
                originalExcerpt,
                image
            )
        }
        // The synthetic constructor takes the 23 properties, then an int mask of the parameters to
        // default, then a marker. The boxed and primitive Boolean classes listed here must match
        // the declared parameter types, or getDeclaredConstructor throws NoSuchMethodException.
        val constructor = constructorRef ?: TimelineData::class.java.getDeclaredConstructor(
            String::class.java,
            Boolean::class.javaObjectType,
            TimelinePage::class.java,
            TimelinePage::class.java,
            ArticleTimelineData::class.java,
            SharedEventData::class.java,
            String::class.java,
            Boolean::class.javaObjectType,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            Boolean::class.javaPrimitiveType,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            TeaserMedia::class.java,
            Int::class.javaPrimitiveType,
            JsonHelpers.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }
        // Every parameter whose mask bit is still set is replaced by its declared default, which
        // overrides locals such as the initial false of isTranslationDisplayed. The marker
        // argument is passed as null.
        return constructor.newInstance(
            message,
            edited,
            page,
            workspace,
            article,
            event,
            content,
            readConfirmation,
            surveyType,
            surveyLink,
            surveyButtonText,
            messageTranslation,
            originalMessage,
            isTranslationDisplayed,
            title,
            titleTranslation,
            originalTitle,
            contentTranslation,
            originalContent,
            excerpt,
            excerptTranslation,
            originalExcerpt,
            image,
            mask,
            null
        )
    }

    /**
     * Writes all properties under the names fromJson reads, so a written object reads back to the
     * same values. Whether null values appear in the output depends on the writer's serializeNulls
     * setting.
     */
    override fun toJson(writer: JsonWriter, value: TimelineData?) {
        if (value == null) {
            // Rejects a null value, so callers that may pass null must wrap the adapter with
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        nullableStringAdapter.toJson(writer, value.message)
        writer.name("edited")
        nullableBooleanAdapter.toJson(writer, value.edited)
        writer.name("page")
        nullableTimelinePageAdapter.toJson(writer, value.page)
        writer.name("workspace")
        nullableTimelinePageAdapter.toJson(writer, value.workspace)
        writer.name("article")
        nullableArticleTimelineDataAdapter.toJson(writer, value.article)
        writer.name("event")
        nullableSharedEventDataAdapter.toJson(writer, value.event)
        writer.name("content")
        nullableStringAdapter.toJson(writer, value.content)
        writer.name("readConfirmation")
        nullableBooleanAdapter.toJson(writer, value.readConfirmation)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.surveyType)
        writer.name("link")
        nullableStringAdapter.toJson(writer, value.surveyLink)
        writer.name("cta")
        nullableStringAdapter.toJson(writer, value.surveyButtonText)
        writer.name("messageTranslation")
        nullableStringAdapter.toJson(writer, value.messageTranslation)
        writer.name("originalMessage")
        nullableStringAdapter.toJson(writer, value.originalMessage)
        writer.name("isTranslationDisplayed")
        booleanAdapter.toJson(writer, value.isTranslationDisplayed)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("titleTranslation")
        nullableStringAdapter.toJson(writer, value.titleTranslation)
        writer.name("originalTitle")
        nullableStringAdapter.toJson(writer, value.originalTitle)
        writer.name("contentTranslation")
        nullableStringAdapter.toJson(writer, value.contentTranslation)
        writer.name("originalContent")
        nullableStringAdapter.toJson(writer, value.originalContent)
        writer.name("excerpt")
        nullableStringAdapter.toJson(writer, value.excerpt)
        writer.name("excerptTranslation")
        nullableStringAdapter.toJson(writer, value.excerptTranslation)
        writer.name("originalExcerpt")
        nullableStringAdapter.toJson(writer, value.originalExcerpt)
        writer.name("image")
        nullableTeaserMediaAdapter.toJson(writer, value.image)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 34 is the exact length of the label, so the builder never needs to grow.
        return buildString(34) { append("GeneratedJsonAdapter(TimelineData)") }
    }
}
