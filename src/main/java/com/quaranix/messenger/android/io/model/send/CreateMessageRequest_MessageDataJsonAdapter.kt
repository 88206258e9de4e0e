/*
 * Converts between CreateMessageRequest.MessageData and a JSON object whose one required key,
 * "message", holds a string read and written through a Moshi string adapter. Reading fails if that
 * key is absent or null, and any other key is skipped. Writing always emits exactly that one key.
 */
package com.quaranix.messenger.android.io.model.send

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.`internal`.Util as JsonHelpers

/**
 * JsonAdapter for [CreateMessageRequest.MessageData].
 */
class CreateMessageRequest_MessageDataJsonAdapter(moshi: Moshi) : JsonAdapter<CreateMessageRequest.MessageData>() {

    /**
     * selectName returns 0 for "message" and -1 for any other key, which chooses the branch in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("message")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "message",
        )

    override fun fromJson(reader: JsonReader): CreateMessageRequest.MessageData {
        var message: String? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A repeated key overwrites the earlier value, and an explicit JSON null
                    // throws instead of being stored.
                    message = stringAdapter.fromJson(reader)
                        ?: throw JsonHelpers.unexpectedNull(
                            "message",
                            "message",
                            reader,
                        )
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // message is still null here only if the key never appeared, which raises a
        // missing-property error.
        return CreateMessageRequest.MessageData(
            message ?: throw JsonHelpers.missingProperty(
                "message",
                "message",
                reader,
            ),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: CreateMessageRequest.MessageData?,
    ) {
        // A null model is rejected, so nullable values can be written only through a nullSafe
        // wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("message")
        stringAdapter.toJson(writer, value.message)

        writer.endObject()
    }

    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("CreateMessageRequest.MessageData")
        append(')')
    }
}
