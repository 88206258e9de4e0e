/*
 * Converts CommentTargetResponse to and from a JSON object with two required fields, id and
 * typeName, each handled by a Moshi delegate obtained once in the constructor. fromJson reads
 * names through the options table into nullable locals and builds the object after endObject. Both
 * properties are required and have no defaults, so no mask or reflective constructor is needed.
 * toJson writes the same two names in the same order.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class CommentTargetResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CommentTargetResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "typeName")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "id")

    private val targetTypeEnumAdapter: JsonAdapter<TargetTypeEnum> =
            moshi.adapter(TargetTypeEnum::class.java, emptySet(), "typeName")

    /**
     * An explicit JSON null for either field throws at once via Util.unexpectedNull. A name that
     * never appears throws via Util.missingProperty once the object ends. Unknown names are
     * skipped.
     */
    override fun fromJson(reader: JsonReader): CommentTargetResponse {
        reader.beginObject()
        var id: String? = null
        var typeName: TargetTypeEnum? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    typeName = targetTypeEnumAdapter.fromJson(reader)
                    if (typeName == null) {
                        throw Util.unexpectedNull("typeName", "typeName", reader)
                    }
                }
            }
        }
        reader.endObject()
        return CommentTargetResponse(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            typeName = typeName ?: throw Util.missingProperty("typeName", "typeName", reader)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: CommentTargetResponse?
    ) {
        // Only non-null values are accepted; wrap the adapter with nullSafe() to write null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("typeName")
        targetTypeEnumAdapter.toJson(writer, value_.typeName)
        writer.endObject()
    }

    /**
     * The capacity 43 is the exact length of "GeneratedJsonAdapter(CommentTargetResponse)": 21 +
     * 21 + 1 characters.
     */
    override fun toString(): String =
            buildString(43) {
                append("GeneratedJsonAdapter(")
                append("CommentTargetResponse")
                append(')')
            }
}
