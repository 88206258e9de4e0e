/*
 * Converts TimeTrackingPayloadRequest to and from a JSON object with three required string keys.
 * fromJson collects from, to and client into nullable locals in any order and skips unknown keys.
 * It rejects an explicit null at once, while the value is read. Once the object ends, it rejects
 * any key that never appeared. No property has a default, so unlike a defaults-aware adapter it
 * needs no bitmask or reflected constructor. toJson writes all three keys in the order from, to,
 * client.
 */
package com.quaranix.messenger.android.io.model.send

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TimeTrackingPayloadRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<TimeTrackingPayloadRequest>() {

    /**
     * The index order here must match the when branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("from", "to", "client")

    /**
     * One non-null string adapter is shared by all three fields.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "from")

    override fun fromJson(reader: JsonReader): TimeTrackingPayloadRequest {
        var from: String? = null
        var to: String? = null
        var client: String? = null
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    from = stringAdapter.fromJson(reader)
                    // unexpectedNull reports a key that is present with a null value, while a key
                    // that is absent is reported later by missingProperty.
                    if (from == null) {
                        throw Util.unexpectedNull("from", "from", reader)
                    }
                }
                1 -> {
                    to = stringAdapter.fromJson(reader)
                    if (to == null) {
                        throw Util.unexpectedNull("to", "to", reader)
                    }
                }
                2 -> {
                    client = stringAdapter.fromJson(reader)
                    if (client == null) {
                        throw Util.unexpectedNull("client", "client", reader)
                    }
                }
                -1 -> {
                    // Both the name and its value must be consumed, so that the reader stands at
                    // the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // Missing keys are checked in the order from, to, client, and only the first one is
        // reported; {"from":"a"} fails on to.
        return TimeTrackingPayloadRequest(
            from = from ?: throw Util.missingProperty("from", "from", reader),
            to = to ?: throw Util.missingProperty("to", "to", reader),
            client = client ?: throw Util.missingProperty("client", "client", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: TimeTrackingPayloadRequest?): Unit {
        // A null object is refused; callers wrap the adapter with nullSafe() to allow it.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("from")
        stringAdapter.toJson(writer, value_.from)
        writer.name("to")
        stringAdapter.toJson(writer, value_.to)
        writer.name("client")
        stringAdapter.toJson(writer, value_.client)
        writer.endObject()
    }

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter")
        append('(').append("TimeTrackingPayloadRequest").append(')')
    }
}
