/*
 * Reads and writes StoryTeaserSettings as a JSON object with the string keys title and excerpt.
 * Both properties are nullable, so fromJson has no required-key checks: an absent key and an
 * explicit null both leave the property null. Unknown keys are skipped, and a repeated key keeps
 * its last value. toJson always writes both names in a fixed order and hands the possibly null
 * values to the nullable string adapter.
 */
package com.quaranix.messenger.android.io.model.send

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class StoryTeaserSettingsJsonAdapter(moshi: Moshi) : JsonAdapter<StoryTeaserSettings>() {
    private val options: JsonReader.Options = JsonReader.Options.of("title", "excerpt")
    /**
     * One adapter serves both fields; "title" is only the name passed with the lookup.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "title")
    override fun fromJson(reader: JsonReader): StoryTeaserSettings {
        var title: String? = null
        var excerpt: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A duplicate key overwrites the earlier value, so the last occurrence wins.
                0 -> title = nullableStringAdapter.fromJson(reader)
                1 -> excerpt = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return StoryTeaserSettings(
            title = title,
            excerpt = excerpt
        )
    }

    override fun toJson(writer: JsonWriter, value_: StoryTeaserSettings?) {
        // A null object is refused; callers wrap the adapter with nullSafe() to allow it.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("excerpt")
        nullableStringAdapter.toJson(writer, value_.excerpt)
        writer.endObject()
    }

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("StoryTeaserSettings").append(')')
    }
}
