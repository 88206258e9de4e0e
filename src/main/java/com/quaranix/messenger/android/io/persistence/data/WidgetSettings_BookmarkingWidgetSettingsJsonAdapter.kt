/*
 * Converts WidgetSettings.BookmarkingWidgetSettings to and from a JSON object with "hideMobile",
 * "title" and "bookmarks". Only hideMobile has a default. Its presence is tracked in bit 0 of
 * mask0, which decides between the direct constructor and a cached reflective constructor that
 * fills in the default. bookmarks is required on both paths, title may be null, and each Bookmark
 * element goes through the list adapter Moshi supplies for List<Bookmark>.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util as JsonHelpers
import com.squareup.moshi.Types

class WidgetSettings_BookmarkingWidgetSettingsJsonAdapter(moshi: Moshi) :
    JsonAdapter<WidgetSettings.BookmarkingWidgetSettings>() {
    private val options: JsonReader.Options =
            JsonReader.Options.of("hideMobile", "title", "bookmarks")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "hideMobile")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "title")

    /**
     * Built from a parameterized List<Bookmark> type so Moshi picks the element adapter for
     * Bookmark rather than treating the items as plain maps.
     */
    private val listOfBookmarkAdapter: JsonAdapter<List<Bookmark>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Bookmark::class.java),
            emptySet(), "bookmarks")

    /**
     * Filled on the first decode that lacks "hideMobile" and reused afterwards; volatile makes the
     * stored reference visible across threads.
     */
    @Volatile
    private var constructorRef: Constructor<WidgetSettings.BookmarkingWidgetSettings>? = null

    override fun fromJson(reader: JsonReader): WidgetSettings.BookmarkingWidgetSettings {
        // Only reaches the constructor when bit 0 is still set, and in that case the constructor
        // replaces it with the declared default.
        var hideMobile: Boolean? = false
        var mask0 = -1
        var bookmarks: List<Bookmark>? = null
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    hideMobile = booleanAdapter.fromJson(reader) ?: throw JsonHelpers.unexpectedNull("hideMobile", "hideMobile", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    title = nullableStringAdapter.fromJson(reader)
                }
                // An explicit null list is rejected here, whereas an absent key is only reported
                // after the object has been fully read.
                2 -> bookmarks = listOfBookmarkAdapter.fromJson(reader) ?: throw JsonHelpers.unexpectedNull("bookmarks", "bookmarks", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"hideMobile":false,"bookmarks":[]} gives mask0 -2 and uses this branch;
        // {"bookmarks":[]} keeps -1 and uses the reflective constructor with the default
        // hideMobile.
        if (mask0 == -2) {
            return WidgetSettings.BookmarkingWidgetSettings(
                hideMobile = hideMobile as Boolean,
                title = title,
                bookmarks = bookmarks ?: throw JsonHelpers.missingProperty("bookmarks", "bookmarks",
                        reader)
            )
        } else {
            // Absent properties fall back to their Kotlin defaults via the synthetic constructor.
            val localConstructor: Constructor<WidgetSettings.BookmarkingWidgetSettings> =
                    this.constructorRef ?: WidgetSettings.BookmarkingWidgetSettings::class.java
                            .getDeclaredConstructor(Boolean::class.javaPrimitiveType, String::class.java,
                                    List::class.java, Int::class.javaPrimitiveType,
                                    JsonHelpers.DEFAULT_CONSTRUCTOR_MARKER)
                            .also { this.constructorRef = it }
            // The argument order must match the getDeclaredConstructor parameter list: the three
            // properties, then the mask, then the marker.
            return localConstructor.newInstance(
                hideMobile,
                title,
                bookmarks ?: throw JsonHelpers.missingProperty("bookmarks", "bookmarks", reader),
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: WidgetSettings.BookmarkingWidgetSettings?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("hideMobile")
        booleanAdapter.toJson(writer, value.hideMobile)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("bookmarks")
        listOfBookmarkAdapter.toJson(writer, value.bookmarks)
        writer.endObject()
    }

    override fun toString(): String = buildString(62) {
        append("GeneratedJsonAdapter(").append("WidgetSettings.BookmarkingWidgetSettings").append(')')
    }
}
