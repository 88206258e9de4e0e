/*
 * Converts WikiArticleTranslationResponse to and from a JSON object with one required string key,
 * languageKey. fromJson skips unknown keys, keeps the last languageKey value seen, and builds the
 * object only after the whole object is consumed. toJson writes the value back under the same key.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util as JsonHelpers

class WikiArticleTranslationResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WikiArticleTranslationResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("languageKey")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "languageKey")

    override fun fromJson(reader: JsonReader): WikiArticleTranslationResponse {
        var languageKey: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    languageKey = stringAdapter.fromJson(reader)
                    // An explicit JSON null fails here with an error naming the key, while a
                    // missing key is only detected after endObject.
                    if (languageKey == null) {
                        throw JsonHelpers.unexpectedNull("languageKey",
                                "languageKey", reader)
                    }
                }
            }
        }
        reader.endObject()
        // The single parameter has no default, so there is no mask and a missing key has to throw;
        // for the input {} this throws missingProperty.
        if (languageKey == null) {
            throw JsonHelpers.missingProperty("languageKey", "languageKey",
                    reader)
        }
        return WikiArticleTranslationResponse(languageKey)
    }

    override fun toJson(writer: JsonWriter,
            value_: WikiArticleTranslationResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in " +
                    ".nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("languageKey")
        stringAdapter.toJson(writer, value_.languageKey)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity of 52 equals the length of the result: 21 prefix characters, 30 for the
        // class name and 1 for the closing parenthesis.
        return StringBuilder(52).apply {
            append("GeneratedJsonAdapter(")
                .append("WikiArticleTranslationResponse")
            append(')')
        }.toString()
    }
}
