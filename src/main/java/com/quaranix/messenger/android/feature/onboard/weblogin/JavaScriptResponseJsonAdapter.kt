/*
 * Reads and writes JavaScriptResponse as a JSON object with the keys name and data. Each value
 * goes through an adapter taken from the given Moshi instance. While reading, keys are matched
 * against the options table, whose order fixes the indexes handled in fromJson.
 */
package com.quaranix.messenger.android.feature.onboard.weblogin

import com.squareup.moshi.`internal`.Util as JsonHelpers
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class JavaScriptResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<JavaScriptResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
            "name", "data")

    private val stringAdapter: JsonAdapter<String> =
			moshi.adapter(String::class.java, emptySet(), "name")

    private val nullableJsDataAdapter: JsonAdapter<JsData?> =
			moshi.adapter(JsData::class.java, emptySet(), "data")

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("JavaScriptResponse").append(')') }

    override fun fromJson(reader: JsonReader): JavaScriptResponse {
        // Starting from the data class defaults means a missing key leaves name empty and data
        // null.
        var name: String? = ""
        var data: JsData? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A key that is present with a JSON null is rejected instead of falling back
                    // to the empty default.
                    name = stringAdapter.fromJson(reader) ?:
                            throw JsonHelpers.unexpectedNull("name", "name", reader)
                }
                1 -> data = nullableJsDataAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are skipped together with their values, so extra fields do not
                    // fail parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return JavaScriptResponse(
            name = name ?: "",
            data = data
        )
    }

    override fun toJson(writer: JsonWriter, value_: JavaScriptResponse?) {
        if (value_ == null) {
            throw NullPointerException(
                    "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys are always written in the order name, then data.
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("data")
        nullableJsDataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
