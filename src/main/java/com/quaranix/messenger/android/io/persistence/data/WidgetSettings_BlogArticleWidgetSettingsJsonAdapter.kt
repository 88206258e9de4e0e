/*
 * Reads and writes WidgetSettings.BlogArticleWidgetSettings as a JSON object with "hideMobile" and
 * "articleId". fromJson records in a bit mask whether "hideMobile" appeared. When it did, the
 * constructor is called directly. Otherwise a reflective constructor is looked up once, cached in
 * constructorRef and given the mask, so the class's own default for hideMobile applies. articleId
 * may be null or absent and then stays null.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util as JsonHelpers

class WidgetSettings_BlogArticleWidgetSettingsJsonAdapter(moshi: Moshi) :
    JsonAdapter<WidgetSettings.BlogArticleWidgetSettings>() {
    private val options: JsonReader.Options = JsonReader.Options.of("hideMobile", "articleId")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "hideMobile")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "articleId")

    /**
     * Volatile so a constructor cached by one thread is seen by the others; two threads racing
     * here only repeat the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<WidgetSettings.BlogArticleWidgetSettings>? = null

    override fun fromJson(reader: JsonReader): WidgetSettings.BlogArticleWidgetSettings {
        // When the key is absent, bit 0 of the mask tells the constructor to ignore this value and
        // use the declared default instead.
        var hideMobile: Boolean? = false
        var articleId: String? = null
        // All bits set means every defaulted parameter is still missing, and each one that is read
        // clears its bit.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    hideMobile = booleanAdapter.fromJson(reader) ?: throw JsonHelpers.unexpectedNull("hideMobile", "hideMobile", reader)
                    // Clearing bit 0 turns -1 into -2, the value that the check after the loop
                    // tests for.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    articleId = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"hideMobile":true} leaves mask0 at -2 and takes this branch, while
        // {"articleId":"x"} leaves it at -1 and goes through the reflective constructor.
        if (mask0 == -2) {
            return WidgetSettings.BlogArticleWidgetSettings(
                hideMobile = hideMobile as Boolean,
                articleId = articleId
            )
        } else {
            // Absent properties fall back to their Kotlin defaults via the synthetic constructor.
            val localConstructor: Constructor<WidgetSettings.BlogArticleWidgetSettings> =
                    this.constructorRef ?: WidgetSettings.BlogArticleWidgetSettings::class.java
                            .getDeclaredConstructor(Boolean::class.javaPrimitiveType, String::class.java,
                                    Int::class.javaPrimitiveType, JsonHelpers.DEFAULT_CONSTRUCTOR_MARKER)
                            .also { this.constructorRef = it }
            // The trailing null fills the marker parameter that separates this constructor from
            // the public one.
            return localConstructor.newInstance(hideMobile, articleId, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: WidgetSettings.BlogArticleWidgetSettings?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("hideMobile")
        booleanAdapter.toJson(writer, value.hideMobile)
        writer.name("articleId")
        nullableStringAdapter.toJson(writer, value.articleId)
        writer.endObject()
    }

    override fun toString(): String = buildString(62) {
        append("GeneratedJsonAdapter(").append("WidgetSettings.BlogArticleWidgetSettings").append(')')
    }
}
