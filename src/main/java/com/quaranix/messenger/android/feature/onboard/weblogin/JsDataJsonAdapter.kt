/*
 * Reads and writes JsData as a JSON object with Moshi's streaming reader and writer. Key names are
 * matched through a prebuilt Options table whose index picks the field. Each value goes through a
 * delegate adapter taken from the Moshi instance once, at construction. Reading fills nine local
 * variables and builds the object only after the closing brace, and writing emits every key in a
 * fixed order.
 */
package com.quaranix.messenger.android.feature.onboard.weblogin

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Adapter for JsData; every key is optional and accepts null, unknown keys are skipped.
 */
public class JsDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<JsData>() {
    /**
     * A name's index here is the branch it takes in fromJson, so the two orders must stay in step:
     * inserting a key here shifts every later branch onto the wrong field.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("success", "sso", "global",
            "url", "loginUrls", "name", "params", "userId", "enabled")

    /**
     * The boxed Boolean class gives an adapter that reads JSON null as null, whereas the primitive
     * boolean's adapter would not accept null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "success")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "url")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "loginUrls")

    /**
     * Map values are read as plain JSON values, so a number arrives as a Double: {"id":5} gives id
     * mapped to 5.0.
     */
    private val nullableMapOfStringNullableAnyAdapter: JsonAdapter<Map<String, Any?>?> =
            moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
            Any::class.java), emptySet(), "params")

    /**
     * Capacity 28 is the exact length of the text built below.
     */
    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("JsData").append(')') }

    override fun fromJson(reader: JsonReader): JsData {
        var success: Boolean? = null
        var sso: Boolean? = null
        var global: Boolean? = null
        var url: String? = null
        var loginUrls: List<String>? = null
        var name: String? = null
        var params: Map<String, Any?>? = null
        var userId: String? = null
        var enabled: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // -1 means the name matched no option. A key given twice is assigned twice, so its
            // last value wins.
            when (reader.selectName(options)) {
                0 -> success = nullableBooleanAdapter.fromJson(reader)
                1 -> sso = nullableBooleanAdapter.fromJson(reader)
                2 -> global = nullableBooleanAdapter.fromJson(reader)
                3 -> url = nullableStringAdapter.fromJson(reader)
                4 -> loginUrls = nullableListOfStringAdapter.fromJson(reader)
                5 -> name = nullableStringAdapter.fromJson(reader)
                6 -> params = nullableMapOfStringNullableAnyAdapter.fromJson(reader)
                7 -> userId = nullableStringAdapter.fromJson(reader)
                8 -> enabled = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return JsData(success, sso, global, url, loginUrls, name, params, userId, enabled)
    }

    /**
     * Null fields are handed to the writer too; whether they appear as null or are dropped depends
     * on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: JsData?) {
        if (value_ == null) {
            throw NullPointerException(
                    "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success")
        nullableBooleanAdapter.toJson(writer, value_.success)
        writer.name("sso")
        nullableBooleanAdapter.toJson(writer, value_.sso)
        writer.name("global")
        nullableBooleanAdapter.toJson(writer, value_.global)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("loginUrls")
        nullableListOfStringAdapter.toJson(writer, value_.loginUrls)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("params")
        nullableMapOfStringNullableAnyAdapter.toJson(writer, value_.params)
        writer.name("userId")
        nullableStringAdapter.toJson(writer, value_.userId)
        writer.name("enabled")
        nullableBooleanAdapter.toJson(writer, value_.enabled)
        writer.endObject()
    }
}
