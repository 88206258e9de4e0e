/*
 * Converts LatestBlogArticleWidgetSettings to and from a JSON object with Moshi. fromJson reads
 * known keys into locals, skips all others, and records in bit 0 of mask0 whether hideMobile, the
 * only parameter the mask tracks here, appeared. With hideMobile present, it calls the constructor
 * directly. Otherwise it calls the cached synthetic constructor through reflection, so hideMobile
 * takes its default. In both paths, articleCount, showTeaserImage, sourceSelection and
 * showTeaserText are required, while the other five fields may be absent or null. toJson writes
 * all ten fields in a fixed order.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.quaranix.messenger.android.io.model.receive.WidgetAppResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonHelpers
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class WidgetSettings_LatestBlogArticleWidgetSettingsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<WidgetSettings.LatestBlogArticleWidgetSettings>() {
    @Volatile
    private var constructorRef: Constructor<WidgetSettings.LatestBlogArticleWidgetSettings>? = null

    /**
     * The positions in this list are the indexes selectName returns and must match branches 0 to
     * 9.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "hideMobile",
            "apps",
            "articleCount",
            "showTeaserImage",
            "sourceSelection",
            "onlySubscribed",
            "onlyAutoSubscribed",
            "showTeaserText",
            "title",
            "hashtagLabels",
        )

    /**
     * Shared by hideMobile, showTeaserImage and showTeaserText, which all hold a non-null Boolean.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "hideMobile")

    /**
     * newParameterizedType builds the List of WidgetAppResponse type, so Moshi returns a list
     * adapter whose elements go through the WidgetAppResponse adapter.
     */
    private val nullableListOfAppIdResponseAdapter: JsonAdapter<List<WidgetAppResponse>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, WidgetAppResponse::class.java),
            emptySet(),
            "apps",
        )

    /**
     * Int::class.java is the primitive int type, which matches the non-null articleCount.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "articleCount")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "sourceSelection")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "onlySubscribed")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "title")

    /**
     * Built the same way as the apps adapter, but for a list of strings.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "hashtagLabels",
        )

    override fun fromJson(reader: JsonReader): WidgetSettings.LatestBlogArticleWidgetSettings {
        // Placeholder only: when hideMobile is absent, bit 0 stays set and the defaults
        // constructor replaces this false with the default value.
        var hideMobile: Boolean = false
        // Bit 0 is cleared when hideMobile (which has a default value) was present.
        var mask0 = -1
        var apps: List<WidgetAppResponse>? = null
        // The four required fields also start null, so that after the loop a null means their key
        // never appeared, and the build step then throws missingProperty.
        var articleCount: Int? = null
        var showTeaserImage: Boolean? = null
        var sourceSelection: String? = null
        var onlySubscribed: Boolean? = null
        var onlyAutoSubscribed: Boolean? = null
        var showTeaserText: Boolean? = null
        var title: String? = null
        var hashtagLabels: List<String>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    hideMobile =
                        booleanAdapter.fromJson(
                            reader,
                        ) ?: throw JsonHelpers.unexpectedNull("hideMobile", "hideMobile", reader)
                    // Bit 0 records that hideMobile was given.
                    mask0 = mask0 and 1.inv()
                }

                1 -> apps = nullableListOfAppIdResponseAdapter.fromJson(reader)
                // articleCount, showTeaserImage, sourceSelection and showTeaserText reject a null
                // adapter result with unexpectedNull at once, whereas a missing key is reported
                // only after the whole object has been read.
                2 ->
                    articleCount =
                        intAdapter.fromJson(
                            reader,
                        ) ?: throw JsonHelpers.unexpectedNull("articleCount", "articleCount", reader)

                3 ->
                    showTeaserImage =
                        booleanAdapter.fromJson(
                            reader,
                        ) ?: throw JsonHelpers.unexpectedNull("showTeaserImage", "showTeaserImage", reader)

                4 ->
                    sourceSelection =
                        stringAdapter.fromJson(
                            reader,
                        ) ?: throw JsonHelpers.unexpectedNull("sourceSelection", "sourceSelection", reader)

                // onlySubscribed and onlyAutoSubscribed keep an explicit JSON null as null, the
                // same as an absent key.
                5 -> onlySubscribed = nullableBooleanAdapter.fromJson(reader)
                6 -> onlyAutoSubscribed = nullableBooleanAdapter.fromJson(reader)
                7 ->
                    showTeaserText =
                        booleanAdapter.fromJson(
                            reader,
                        ) ?: throw JsonHelpers.unexpectedNull("showTeaserText", "showTeaserText", reader)

                8 -> title = nullableStringAdapter.fromJson(reader)

                9 -> hashtagLabels = nullableListOfStringAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Consuming the value too keeps the reader positioned on the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -2 is -1 with bit 0 cleared, so this path runs exactly when hideMobile was present.
        // Example: an object with only the four required keys leaves mask0 at -1 and goes to the
        // else branch.
        if (mask0 == -2) {
            return WidgetSettings.LatestBlogArticleWidgetSettings(
                hideMobile = hideMobile,
                apps = apps,
                articleCount =
                    articleCount ?: throw JsonHelpers.missingProperty("articleCount", "articleCount", reader),
                showTeaserImage =
                    showTeaserImage
                        ?: throw JsonHelpers.missingProperty("showTeaserImage", "showTeaserImage", reader),
                sourceSelection =
                    sourceSelection
                        ?: throw JsonHelpers.missingProperty("sourceSelection", "sourceSelection", reader),
                onlySubscribed = onlySubscribed,
                onlyAutoSubscribed = onlyAutoSubscribed,
                showTeaserText =
                    showTeaserText
                        ?: throw JsonHelpers.missingProperty("showTeaserText", "showTeaserText", reader),
                title = title,
                hashtagLabels = hashtagLabels,
            )
        } else {
            // Use the synthetic defaults constructor so missing parameters take their default values.
            val localConstructor: Constructor<WidgetSettings.LatestBlogArticleWidgetSettings> =
                this.constructorRef
                    ?: WidgetSettings.LatestBlogArticleWidgetSettings::class.java
                        .getDeclaredConstructor(
                            Boolean::class.javaPrimitiveType,
                            List::class.java,
                            Int::class.javaPrimitiveType,
                            Boolean::class.javaPrimitiveType,
                            String::class.java,
                            Boolean::class.javaObjectType,
                            Boolean::class.javaObjectType,
                            Boolean::class.javaPrimitiveType,
                            String::class.java,
                            List::class.java,
                            Int::class.javaPrimitiveType,
                            JsonHelpers.DEFAULT_CONSTRUCTOR_MARKER,
                        ).also { this.constructorRef = it }
            // The required fields are checked while the arguments are evaluated, after the
            // constructor lookup, so a missing one still throws missingProperty here. When bit 0
            // of mask0 is set, the constructor defaults hideMobile, and the trailing null fills
            // the marker parameter.
            return localConstructor.newInstance(
                hideMobile,
                apps,
                articleCount ?: throw JsonHelpers.missingProperty("articleCount", "articleCount", reader),
                showTeaserImage
                    ?: throw JsonHelpers.missingProperty("showTeaserImage", "showTeaserImage", reader),
                sourceSelection
                    ?: throw JsonHelpers.missingProperty("sourceSelection", "sourceSelection", reader),
                onlySubscribed,
                onlyAutoSubscribed,
                showTeaserText
                    ?: throw JsonHelpers.missingProperty("showTeaserText", "showTeaserText", reader),
                title,
                hashtagLabels,
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: WidgetSettings.LatestBlogArticleWidgetSettings?,
    ) {
        // Null values are rejected here; callers who need to write them use a nullSafe wrapper.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }

        // Writes every field, optional ones included, in the same order as options. Reading does
        // not depend on this order, because keys are matched by name.
        writer.beginObject()
        writer.name("hideMobile")
        booleanAdapter.toJson(writer, value.hideMobile)
        writer.name("apps")
        nullableListOfAppIdResponseAdapter.toJson(writer, value.apps)
        writer.name("articleCount")
        intAdapter.toJson(writer, value.articleCount)
        writer.name("showTeaserImage")
        booleanAdapter.toJson(writer, value.showTeaserImage)
        writer.name("sourceSelection")
        stringAdapter.toJson(writer, value.sourceSelection)
        writer.name("onlySubscribed")
        nullableBooleanAdapter.toJson(writer, value.onlySubscribed)
        writer.name("onlyAutoSubscribed")
        nullableBooleanAdapter.toJson(writer, value.onlyAutoSubscribed)
        writer.name("showTeaserText")
        booleanAdapter.toJson(writer, value.showTeaserText)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("hashtagLabels")
        nullableListOfStringAdapter.toJson(writer, value.hashtagLabels)
        writer.endObject()
    }

    /**
     * 68 is only the starting capacity of the builder.
     */
    override fun toString(): String =
        buildString(68) {
            append("GeneratedJsonAdapter(").append("WidgetSettings.LatestBlogArticleWidgetSettings")
            append(')')
        }
}
