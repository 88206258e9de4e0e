/*
 * Reads and writes SharedContainerItemResponse for Moshi. fromJson scans the object for its one
 * known key, passes that key's value to the delegate adapter for SharedTargetDataResponse, and
 * then builds the item. toJson writes that key back through the same delegate.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SharedContainerItemResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<SharedContainerItemResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("targetData")
    /**
     * Fetched from Moshi when this adapter is constructed. If the key is missing, targetData stays
     * null.
     */
    private val nullableSharedTargetDataResponseAdapter:
            JsonAdapter<SharedTargetDataResponse?> = moshi.adapter(
        SharedTargetDataResponse::class.java, emptySet(),
        "targetData"
    )

    override fun fromJson(reader: JsonReader): SharedContainerItemResponse {
        var targetData: SharedTargetDataResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If targetData appears more than once, the last value wins.
                0 -> targetData = nullableSharedTargetDataResponseAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are skipped along with their whole value, so nested objects are
                    // passed over too.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absence never fails: an object without targetData, including {}, yields an item whose
        // targetData is null.
        return SharedContainerItemResponse(targetData)
    }

    /**
     * Rejects a null item, which must be handled by wrapping with nullSafe(). The targetData
     * value, null or not, is handed to the delegate.
     */
    override fun toJson(writer: JsonWriter, value_: SharedContainerItemResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("targetData")
        nullableSharedTargetDataResponseAdapter.toJson(writer, value_.targetData)
        writer.endObject()
    }

    override fun toString(): String {
        // 49 = 21 for the prefix + 27 for the type name + 1 for the closing parenthesis.
        return StringBuilder(49).apply {
            append("GeneratedJsonAdapter(")
            append("SharedContainerItemResponse")
            append(')')
        }.toString()
    }
}
