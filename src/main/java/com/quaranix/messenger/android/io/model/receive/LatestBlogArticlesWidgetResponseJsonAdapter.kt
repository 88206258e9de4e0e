/*
 * Converts LatestBlogArticlesWidgetResponse to and from a JSON object with Moshi. fromJson reads
 * keys into nullable locals, matched by their position in options, and requires all five before
 * constructing the response. toJson writes the same five keys in the same order. The settings
 * object is handled by a delegate adapter fetched from Moshi once, at construction.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util as JsonHelpers

class LatestBlogArticlesWidgetResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LatestBlogArticlesWidgetResponse>() {
    /**
     * Indices 0 to 4 here are the branch numbers in fromJson, so the two must change together.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "key", "slot", "priority", "settings")
    
    /**
     * Shared by id, key and slot.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")
    
    /**
     * Looked up by the primitive Int class, yet its result is held in an Int? local so that an
     * absent key can be detected.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "priority")
    
    private val latestBlogArticlesWidgetSettingsResponseAdapter:
            JsonAdapter<LatestBlogArticlesWidgetSettingsResponse> =
        moshi.adapter(LatestBlogArticlesWidgetSettingsResponse::class.java,
            emptySet(), "settings")
    
    /**
     * Unlike the article adapter, this one requires every field. A null result throws
     * unexpectedNull at once, an absent key throws missingProperty after the object ends, and a
     * repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): LatestBlogArticlesWidgetResponse {
        reader.beginObject()
        var id: String? = null
        var key: String? = null
        var slot: String? = null
        var priority: Int? = null
        var settings: LatestBlogArticlesWidgetSettingsResponse? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw JsonHelpers.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    key = stringAdapter.fromJson(reader)
                    if (key == null) {
                        throw JsonHelpers.unexpectedNull("key", "key", reader)
                    }
                }
                2 -> {
                    slot = stringAdapter.fromJson(reader)
                    if (slot == null) {
                        throw JsonHelpers.unexpectedNull("slot", "slot", reader)
                    }
                }
                3 -> {
                    priority = intAdapter.fromJson(reader)
                    if (priority == null) {
                        throw JsonHelpers.unexpectedNull("priority", "priority", reader)
                    }
                }
                4 -> {
                    settings =
                        latestBlogArticlesWidgetSettingsResponseAdapter.fromJson(reader)
                    if (settings == null) {
                        throw JsonHelpers.unexpectedNull("settings", "settings", reader)
                    }
                }
                -1 -> {
                    // Unknown keys are skipped, name and value, so they never fail the read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Checked in declaration order; e.g. an object with only id and key reports slot as the
        // missing property.
        if (id == null) {
            throw JsonHelpers.missingProperty("id", "id", reader)
        }
        if (key == null) {
            throw JsonHelpers.missingProperty("key", "key", reader)
        }
        if (slot == null) {
            throw JsonHelpers.missingProperty("slot", "slot", reader)
        }
        if (priority == null) {
            throw JsonHelpers.missingProperty("priority", "priority", reader)
        }
        if (settings == null) {
            throw JsonHelpers.missingProperty("settings", "settings", reader)
        }
        return LatestBlogArticlesWidgetResponse(
            id = id,
            key = key,
            slot = slot,
            priority = priority,
            settings = settings,
        )
    }
    
    override fun toJson(writer: JsonWriter, value: LatestBlogArticlesWidgetResponse?) {
        // Writing a null response throws; wrap the adapter with nullSafe to allow it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("key")
        stringAdapter.toJson(writer, value.key)
        writer.name("slot")
        stringAdapter.toJson(writer, value.slot)
        writer.name("priority")
        intAdapter.toJson(writer, value.priority)
        writer.name("settings")
        latestBlogArticlesWidgetSettingsResponseAdapter.toJson(writer, value.settings)
        writer.endObject()
    }
    
    /**
     * Capacity 54 is the exact length: 21 for "GeneratedJsonAdapter(", 32 for the class name and 1
     * for ')'.
     */
    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("LatestBlogArticlesWidgetResponse")
        append(')')
    }
}
