/*
 * Converts between JSON objects and SavedBookmarksContentResponse values using Moshi. fromJson
 * matches each key against options by index, hands the value to one of four per-type adapters, and
 * holds it in a local until the object closes, then builds the instance. toJson writes the same
 * eight keys in the same order. The six non-null fields must be present with non-null values,
 * while note and targetContainer may be absent or null.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class SavedBookmarksContentResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SavedBookmarksContentResponse>() {
    /**
     * selectName returns a key's position in this list, and fromJson uses that number as its
     * branch. Each entry must stay paired with the same-numbered branch, or values would be stored
     * in the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "created",
            "modified",
            "userId",
            "targetId",
            "targetType",
            "note",
            "targetContainer",
        )

    /**
     * One adapter serves all four required String fields: id, userId, targetId and targetType.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "id",
        )

    /**
     * Shared by created and modified, and reads a primitive long.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(
            Long::class.javaPrimitiveType,
            emptySet(),
            "created",
        )

    /**
     * Lets a JSON null for note be read as null instead of throwing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "note",
        )

    private val nullableTargetContainerResponseAdapter: JsonAdapter<TargetContainerResponse?> =
        moshi.adapter(
            TargetContainerResponse::class.java,
            emptySet(),
            "targetContainer",
        )

    /**
     * Reads one JSON object in a single pass. For example, an object with the six required keys
     * plus an unknown "extra" key yields an instance where note and targetContainer are null and
     * "extra" has been skipped.
     */
    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader): SavedBookmarksContentResponse? {
        reader.beginObject()

        // A null local means the key has not been seen yet, and the checks after endObject rely on
        // this.
        var id: String? = null
        var created: Long? = null
        var modified: Long? = null
        var userId: String? = null
        var targetId: String? = null
        var targetType: String? = null
        var note: String? = null
        var targetContainer: TargetContainerResponse? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well leaves the reader at the next name, so the loop
                    // stays in step.
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null for a required key throws here, at its position,
                    // instead of being reported later as missing. A repeated key overwrites the
                    // earlier value.
                    id =
                        stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "id",
                            "id",
                            reader,
                        )
                }

                1 -> {
                    created =
                        longAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "created",
                            "created",
                            reader,
                        )
                }

                2 -> {
                    modified =
                        longAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "modified",
                            "modified",
                            reader,
                        )
                }

                3 -> {
                    userId =
                        stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "userId",
                            "userId",
                            reader,
                        )
                }

                4 -> {
                    targetId =
                        stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "targetId",
                            "targetId",
                            reader,
                        )
                }

                5 -> {
                    targetType =
                        stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "targetType",
                            "targetType",
                            reader,
                        )
                }

                6 -> {
                    // An absent key and an explicit null both leave note null, so the result does
                    // not show which one occurred.
                    note = nullableStringAdapter.fromJson(reader)
                }

                7 -> {
                    targetContainer = nullableTargetContainerResponseAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // Any required key that was never seen throws a missingProperty error naming it. For
        // example, an object lacking "userId" fails here, after the whole object has been
        // consumed.
        return SavedBookmarksContentResponse(
            id = id ?: throw missingProperty("id", "id", reader),
            created = created ?: throw missingProperty("created", "created", reader),
            modified = modified ?: throw missingProperty("modified", "modified", reader),
            userId = userId ?: throw missingProperty("userId", "userId", reader),
            targetId = targetId ?: throw missingProperty("targetId", "targetId", reader),
            targetType = targetType ?: throw missingProperty("targetType", "targetType", reader),
            note = note,
            targetContainer = targetContainer,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: SavedBookmarksContentResponse?,
    ) {
        // A null value is refused before anything is written, so the writer is left untouched.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the options order. The nullable fields go through adapters that
        // accept null.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("created")
        longAdapter.toJson(writer, value_.created)
        writer.name("modified")
        longAdapter.toJson(writer, value_.modified)
        writer.name("userId")
        stringAdapter.toJson(writer, value_.userId)
        writer.name("targetId")
        stringAdapter.toJson(writer, value_.targetId)
        writer.name("targetType")
        stringAdapter.toJson(writer, value_.targetType)
        writer.name("note")
        nullableStringAdapter.toJson(writer, value_.note)
        writer.name("targetContainer")
        nullableTargetContainerResponseAdapter.toJson(writer, value_.targetContainer)
        writer.endObject()
    }

    /**
     * Capacity 51 is the exact length: 21 for the prefix, 29 for the class name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String =
        StringBuilder(51)
            .apply {
                append("GeneratedJsonAdapter(")
                append("SavedBookmarksContentResponse")
                append(')')
            }.toString()
}
