/*
 * Serializes TimeTrackingRequest as a JSON object with a time string and a nested payload object.
 * Reading the payload is handed to the adapter Moshi resolves for TimeTrackingPayloadRequest, so
 * that adapter's own required-key checks run inside this read, and its errors pass out of
 * fromJson. Both keys are required: an explicit null throws during the loop, and an absent key
 * throws after the object ends. Unknown keys are skipped, and toJson writes time first and then
 * payload.
 */
package com.quaranix.messenger.android.io.model.send

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TimeTrackingRequestJsonAdapter(moshi: Moshi) : JsonAdapter<TimeTrackingRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("time", "payload")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "time")

    /**
     * Moshi resolves this adapter when this one is constructed; the "payload" name is used only
     * for the lookup.
     */
    private val timeTrackingPayloadRequestAdapter: JsonAdapter<TimeTrackingPayloadRequest> =
        moshi.adapter(
            TimeTrackingPayloadRequest::class.java,
            emptySet(),
            "payload"
        )

    override fun fromJson(reader: JsonReader): TimeTrackingRequest {
        var time: String? = null
        var payload: TimeTrackingPayloadRequest? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    time = stringAdapter.fromJson(reader)
                    if (time == null) {
                        throw Util.unexpectedNull("time", "time", reader)
                    }
                }
                1 -> {
                    // This call consumes the whole nested object, and any failure inside it passes
                    // up unchanged.
                    payload = timeTrackingPayloadRequestAdapter.fromJson(reader)
                    if (payload == null) {
                        throw Util.unexpectedNull("payload", "payload", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value also skips any nested object or array under an unknown
                    // name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // time is checked before payload, so when both are missing the error names time.
        return TimeTrackingRequest(
            time = time ?: throw Util.missingProperty("time", "time", reader),
            payload = payload ?: throw Util.missingProperty("payload", "payload", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: TimeTrackingRequest?): Unit {
        // A null object is refused; callers wrap the adapter with nullSafe() to allow it.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("time")
        stringAdapter.toJson(writer, value_.time)
        writer.name("payload")
        timeTrackingPayloadRequestAdapter.toJson(writer, value_.payload)
        writer.endObject()
    }

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter")
        append('(').append("TimeTrackingRequest").append(')')
    }
}
