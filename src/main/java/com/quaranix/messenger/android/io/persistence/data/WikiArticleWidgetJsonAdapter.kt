/*
 * Converts WikiArticleWidget objects to and from JSON objects with nine named properties, handing
 * each value to an adapter obtained from the given Moshi instance. fromJson gathers values into
 * locals while a bitmask records which defaulted parameters were present. It then builds the
 * object through the ordinary constructor or, when some were absent, through the Kotlin defaults
 * constructor, which is found by reflection and cached in constructorRef. toJson writes all nine
 * properties in the same order as the options table.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class WikiArticleWidgetJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<WikiArticleWidget>() {
    /**
     * The position of each name here is the index selectName returns, so the when branches in
     * fromJson depend on this order; inserting a name shifts every later branch.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "articleId",
            "widgetId",
            "title",
            "senderName",
            "created",
            "modified",
            "updated",
            "articleTarget",
            "senderTarget",
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            setOf<Annotation>(),
            "articleId",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            setOf<Annotation>(),
            "title",
        )

    /**
     * Uses the boxed Long type so a JSON null can come back as a Kotlin null instead of failing on
     * a primitive.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(
            Long::class.javaObjectType,
            setOf<Annotation>(),
            "created",
        )

    private val nullableArticleTargetAdapter: JsonAdapter<ArticleTarget?> =
        moshi.adapter(
            ArticleTarget::class.java,
            setOf<Annotation>(),
            "articleTarget",
        )

    /**
     * Filled lazily on the first read that needs defaults; volatile so other threads see the
     * cached constructor, though two first calls may each look it up and store it.
     */
    @Volatile
    private var constructorRef: Constructor<WikiArticleWidget>? = null

    override fun fromJson(reader: JsonReader): WikiArticleWidget {
        var articleId: String? = null
        var widgetId: String? = null
        var title: String? = null
        var senderName: String? = null
        var created: Long? = null
        var modified: Long? = null
        var updated: Long? = null
        var articleTarget: ArticleTarget? = null
        var senderTarget: ArticleTarget? = null

        reader.beginObject()
        // A cleared bit marks a parameter with a default value that was read.
        var mask0 = -1
        // Bits 0x4 through 0x40 of mask0 stand for parameter positions 2 to 6, title through
        // updated; reading one of those clears its bit, while the two ids and the two targets
        // never touch the mask.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for either id fails here at once, whereas an absent id
                // only fails after endObject, when the object is built.
                0 ->
                    articleId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "articleId",
                            "articleId",
                            reader,
                        )

                1 ->
                    widgetId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "widgetId",
                            "widgetId",
                            reader,
                        )

                2 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    senderName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    created = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    modified = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    updated = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                // Both targets accept null and clear no mask bit.
                7 -> articleTarget = nullableArticleTargetAdapter.fromJson(reader)
                8 -> senderTarget = nullableArticleTargetAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The name and its whole value, including any nested object or array, are
                    // consumed so the loop resumes at the next property.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing bits 0x4, 0x8, 0x10, 0x20 and 0x40 from -1 gives -1 - 124 = -125, meaning all
        // five defaulted properties appeared, so the plain constructor can take the values as
        // read, nulls included.
        if (mask0 == -125) {
            // All parameters with default values were read.
            return WikiArticleWidget(
                articleId =
                    articleId ?: throw Util.missingProperty(
                        "articleId",
                        "articleId",
                        reader,
                    ),
                widgetId =
                    widgetId ?: throw Util.missingProperty(
                        "widgetId",
                        "widgetId",
                        reader,
                    ),
                title = title,
                senderName = senderName,
                created = created,
                modified = modified,
                updated = updated,
                articleTarget = articleTarget,
                senderTarget = senderTarget,
            )
        } else {
            // Use the synthetic defaults constructor so that missing values get their defaults.
            val localConstructor: Constructor<WikiArticleWidget> =
                this.constructorRef ?: WikiArticleWidget::class.java
                    .getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Long::class.javaObjectType,
                        Long::class.javaObjectType,
                        Long::class.javaObjectType,
                        ArticleTarget::class.java,
                        ArticleTarget::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { this.constructorRef = it }
            // The trailing mask tells the defaults constructor which parameters to replace with
            // defaults, a set bit meaning absent; the final null fills the marker slot. Example:
            // JSON with only articleId, widgetId and title gives mask0 = -5, so senderName,
            // created, modified and updated get their declared defaults.
            return localConstructor.newInstance(
                articleId ?: throw Util.missingProperty(
                    "articleId",
                    "articleId",
                    reader,
                ),
                widgetId ?: throw Util.missingProperty(
                    "widgetId",
                    "widgetId",
                    reader,
                ),
                title,
                senderName,
                created,
                modified,
                updated,
                articleTarget,
                senderTarget,
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: WikiArticleWidget?,
    ) {
        // Null objects are rejected rather than written; the message points callers to nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, nullable ones included, in the order of the options table.
        writer.beginObject()
        writer.name("articleId")
        stringAdapter.toJson(writer, value_.articleId)
        writer.name("widgetId")
        stringAdapter.toJson(writer, value_.widgetId)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("senderName")
        nullableStringAdapter.toJson(writer, value_.senderName)
        writer.name("created")
        nullableLongAdapter.toJson(writer, value_.created)
        writer.name("modified")
        nullableLongAdapter.toJson(writer, value_.modified)
        writer.name("updated")
        nullableLongAdapter.toJson(writer, value_.updated)
        writer.name("articleTarget")
        nullableArticleTargetAdapter.toJson(writer, value_.articleTarget)
        writer.name("senderTarget")
        nullableArticleTargetAdapter.toJson(writer, value_.senderTarget)
        writer.endObject()
    }

    /**
     * The capacity 39 is exactly the length of GeneratedJsonAdapter(WikiArticleWidget): 21 + 17 +
     * 1 characters.
     */
    override fun toString(): String =
        buildString(39) {
            append("GeneratedJsonAdapter(").append("WikiArticleWidget").append(')')
        }
}
