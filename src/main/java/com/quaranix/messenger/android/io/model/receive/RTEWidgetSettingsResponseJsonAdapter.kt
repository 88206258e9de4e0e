/*
 * Maps RTEWidgetSettingsResponse to and from a JSON object with _hideMobile and html_content keys.
 * Both fields are nullable, so, unlike the widget adapter, nothing here is required. A missing key
 * or an explicit null leaves the field null, and unknown keys are ignored.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RTEWidgetSettingsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RTEWidgetSettingsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("_hideMobile", "html_content")

    /**
     * javaObjectType asks for the boxed Boolean, whose adapter can return null, rather than the
     * primitive boolean.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "_hideMobile")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "html_content")

    override fun fromJson(reader: JsonReader): RTEWidgetSettingsResponse {
        var _hideMobile: Boolean? = null
        var html_content: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A duplicate key overwrites the earlier value, including with null.
                0 -> _hideMobile = nullableBooleanAdapter.fromJson(reader)
                1 -> html_content = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return  RTEWidgetSettingsResponse(
                _hideMobile = _hideMobile,
                html_content = html_content
                )
    }

    override fun toJson(writer: JsonWriter, value_: RTEWidgetSettingsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Names are written even for null values; whether such a pair appears in the output
        // depends on the writer's serializeNulls setting.
        writer.name("_hideMobile")
        nullableBooleanAdapter.toJson(writer, value_._hideMobile)
        writer.name("html_content")
        nullableStringAdapter.toJson(writer, value_.html_content)
        writer.endObject()
    }

    /**
     * 47 is 21 + 25 + 1, the length of the appended pieces.
     */
    override fun toString(): String = StringBuilder(47).apply {
        append("GeneratedJsonAdapter(").append("RTEWidgetSettingsResponse").append(')')
    }.toString()
}
