/*
 * Converts WikiArticleWidgetSettingsResponse to and from a JSON object, handing each field to a
 * nullable adapter taken from the supplied Moshi instance. Reading matches keys against a fixed
 * option list, so either field may be absent or null and then stays null, and unknown keys are
 * skipped. Writing always emits both keys.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class WikiArticleWidgetSettingsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WikiArticleWidgetSettingsResponse>() {
    /**
     * Key order sets the indexes selectName returns: 0 for _hideMobile, 1 for _articleId.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("_hideMobile", "_articleId")
    
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "_hideMobile"
        )
    
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "_articleId")
    
    
    override fun fromJson(reader: JsonReader): WikiArticleWidgetSettingsResponse {
        var _hideMobile: Boolean? = null
        var _articleId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> _hideMobile = nullableBooleanAdapter.fromJson(reader)
                1 -> _articleId = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Neither field is required, so an empty object {} yields an instance with both values
        // null.
        return WikiArticleWidgetSettingsResponse(
            _hideMobile = _hideMobile,
            _articleId = _articleId
        )
    }
    
    override fun toJson(writer: JsonWriter, value: WikiArticleWidgetSettingsResponse?) {
        // A null value is rejected here, so callers that need null output must wrap the adapter
        // with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("_hideMobile")
        nullableBooleanAdapter.toJson(writer, value._hideMobile)
        writer.name("_articleId")
        nullableStringAdapter.toJson(writer, value._articleId)
        writer.endObject()
    }
    
    /**
     * Capacity 55 is the exact result length: 21 + 33 + 1 characters.
     */
    override fun toString(): String =
        buildString(55) {
            append("GeneratedJsonAdapter(").append("WikiArticleWidgetSettingsResponse").append(')')
        }
}
