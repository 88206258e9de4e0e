/*
 * Converts a JSON object to and from WidgetMediaFileResponse with Moshi. fromJson reads each key
 * once and matches it against options by index. It passes each value to a per-type adapter and
 * keeps the results in nullable locals. Only after the object closes does it check that every
 * required field was seen and build the result. toJson writes the seven properties in a fixed
 * order through the same adapters, which the constructor builds once and both directions share.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

/**
 * GeneratedJsonAdapter for [WidgetMediaFileResponse]
 */
class WidgetMediaFileResponseJsonAdapter(moshi: Moshi) : JsonAdapter<WidgetMediaFileResponse>() {
    /**
     * The order of these keys sets the indices that selectName returns in fromJson, so "name" is 0
     * and "sortOrderId" is 6. Reordering the strings means renumbering the when branches to match.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "name",
            "id",
            "senderId",
            "contentType",
            "description",
            "preview",
            "sortOrderId"
        )
    /**
     * Shared by the four required string properties: name, id, senderId and contentType.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")
    /**
     * Used only for description, the one property that may be JSON null or absent.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "description")
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "preview")
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "sortOrderId")

    override fun fromJson(reader: JsonReader): WidgetMediaFileResponse {
        reader.beginObject()
        // A null local after the loop means the key never appeared. A JSON null for a required key
        // is rejected inside the loop instead, so the two cases raise different errors.
        var preview: Boolean? = null
        var sortOrderId: Int? = null
        var name: String? = null
        var id: String? = null
        var senderId: String? = null
        var contentType: String? = null
        var description: String? = null
        while (reader.hasNext()) {
            // selectName gives the option index for a known key or -1 for any other. If a key
            // appears twice, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> {
                    name = stringAdapter.fromJson(reader)
                    // A present key whose value is JSON null fails at once with unexpectedNull,
                    // before the rest of the object is read.
                    if (name ==
                        null
                    ) {
                        throw unexpectedNull("name", "name", reader)
                    }
                }

                1 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id ==
                        null
                    ) {
                        throw unexpectedNull("id", "id", reader)
                    }
                }

                2 -> {
                    senderId = stringAdapter.fromJson(reader)
                    if (senderId ==
                        null
                    ) {
                        throw unexpectedNull("senderId", "senderId", reader)
                    }
                }

                3 -> {
                    contentType = stringAdapter.fromJson(reader)
                    if (contentType ==
                        null
                    ) {
                        throw unexpectedNull("contentType", "contentType", reader)
                    }
                }

                // There is no null check here, so an explicit null and a missing key both leave
                // description null.
                4 -> description =
                    nullableStringAdapter.fromJson(reader)

                5 -> {
                    preview = booleanAdapter.fromJson(reader)
                    if (preview ==
                        null
                    ) {
                        throw unexpectedNull("preview", "preview", reader)
                    }
                }

                6 -> {
                    sortOrderId = intAdapter.fromJson(reader)
                    if (sortOrderId ==
                        null
                    ) {
                        throw unexpectedNull("sortOrderId", "sortOrderId", reader)
                    }
                }

                -1 -> {
                    // Unknown keys are ignored, but both the name and its value must be consumed
                    // so that the reader sits on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required properties are checked in this order, so only the first missing one is
        // reported. For example, {"id":"x"} fails with name missing even though four others are
        // also absent.
        if (name ==
            null
        ) {
            throw missingProperty("name", "name", reader)
        } else if (id ==
            null
        ) {
            throw missingProperty("id", "id", reader)
        } else if (senderId ==
            null
        ) {
            throw missingProperty("senderId", "senderId", reader)
        } else if (contentType ==
            null
        ) {
            throw missingProperty("contentType", "contentType", reader)
        } else if (preview ==
            null
        ) {
            throw missingProperty("preview", "preview", reader)
        } else if (sortOrderId ==
            null
        ) {
            throw missingProperty("sortOrderId", "sortOrderId", reader)
        } else {
            // Reaching this branch proves every required local is non-null, so each can be passed
            // directly to the non-null constructor parameters.
            return WidgetMediaFileResponse(
                name = name,
                id = id,
                senderId = senderId,
                contentType = contentType,
                description = description,
                preview = preview,
                sortOrderId = sortOrderId
            )
        }
    }

    /**
     * A null value throws instead of producing JSON null; callers that need nulls must wrap this
     * adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: WidgetMediaFileResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(
            writer,
            value.name
        )
        writer.name("id")
        stringAdapter.toJson(
            writer,
            value.id
        )
        writer.name("senderId")
        stringAdapter.toJson(
            writer,
            value.senderId
        )
        writer.name("contentType")
        stringAdapter.toJson(
            writer,
            value.contentType
        )
        writer.name("description")
        nullableStringAdapter.toJson(
            writer,
            value.description
        )
        writer.name("preview")
        booleanAdapter.toJson(
            writer,
            value.preview
        )
        writer.name("sortOrderId")
        intAdapter.toJson(
            writer,
            value.sortOrderId
        )
        writer.endObject()
    }

    /**
     * The capacity 45 is the exact length of the result: 21 characters for the prefix, 23 for the
     * type name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("WidgetMediaFileResponse").append(')')
    }
}
