/*
 * Converts a BlogArticleWidgetSettingsResponse to and from a JSON object with the keys
 * "_hideMobile" and "_articleId". Each value is handled by a nullable Boolean or String adapter
 * taken from Moshi at construction. Reading accepts keys in any order, keeps the last value of a
 * repeated key and leaves a missing key null.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BlogArticleWidgetSettingsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<BlogArticleWidgetSettingsResponse>() {
    /**
     * Each name's position is the index selectName returns, so this order must match the when
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "_hideMobile",
        "_articleId"
    )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "_hideMobile")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
        "_articleId"
    )

    override fun fromJson(reader: JsonReader): BlogArticleWidgetSettingsResponse {
        var _hideMobile: Boolean? = null
        var _articleId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> _hideMobile = nullableBooleanAdapter.fromJson(reader)
                1 -> _articleId = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BlogArticleWidgetSettingsResponse(
            _hideMobile = _hideMobile,
            _articleId = _articleId
        )
    }

    override fun toJson(writer: JsonWriter, value_: BlogArticleWidgetSettingsResponse?) {
        // A null top-level value is rejected; wrapping with nullSafe() handles nulls before this
        // point.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("_hideMobile")
        nullableBooleanAdapter.toJson(writer, value_._hideMobile)
        writer.name("_articleId")
        nullableStringAdapter.toJson(writer, value_._articleId)
        writer.endObject()
    }

    /**
     * The 55 only sets the builder's starting capacity.
     */
    override fun toString(): String = buildString(
        55,
        {
            append("GeneratedJsonAdapter(").append("BlogArticleWidgetSettingsResponse")
                .append(')')
        }
    )
}
