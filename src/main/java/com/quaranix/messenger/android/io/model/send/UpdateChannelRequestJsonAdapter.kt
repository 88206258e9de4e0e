/*
 * Maps UpdateChannelRequest to and from a JSON object with two required keys: name as a string and
 * memberIds as an array of strings. fromJson reads keys in any order into locals and ignores
 * unknown ones. It constructs the request only once both values have been seen, and toJson writes
 * name then memberIds.
 */
package com.quaranix.messenger.android.io.model.send

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import com.squareup.moshi.Types

class UpdateChannelRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<UpdateChannelRequest>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "name",
            "memberIds",
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "name",
        )

    /**
     * Types.newParameterizedType builds List<String> so Moshi can resolve an adapter that knows
     * the element type, which List::class.java alone loses to erasure.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                String::class.java,
            ),
            emptySet(),
            "memberIds",
        )

    override fun toString(): String {
        // Capacity 42 fits the result exactly: 21 prefix characters, 20 for the type name and the
        // closing parenthesis.
        return buildString(42) {
            append("GeneratedJsonAdapter(").append("UpdateChannelRequest")
                .append(')')
        }
    }

    override fun fromJson(reader: JsonReader): UpdateChannelRequest {
        var name: String? = null
        var memberIds: List<String>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    name =
                        stringAdapter.fromJson(reader)
                            ?: throw unexpectedNull("name", "name", reader)

                // A JSON null in place of the whole array throws here, while an absent memberIds
                // key fails only after endObject.
                1 ->
                    memberIds =
                        listOfStringAdapter.fromJson(reader)
                            ?: throw unexpectedNull("memberIds", "memberIds", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UpdateChannelRequest(
            name = name ?: throw missingProperty("name", "name", reader),
            memberIds =
                memberIds ?: throw missingProperty("memberIds", "memberIds", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: UpdateChannelRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("memberIds")
        listOfStringAdapter.toJson(writer, value_.memberIds)
        writer.endObject()
    }
}
