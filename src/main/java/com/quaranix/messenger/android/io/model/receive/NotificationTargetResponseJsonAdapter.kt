/*
 * Reads and writes NotificationTargetResponse as a JSON object with the keys "name" and "params",
 * using a String adapter and a nullable params adapter taken once from the given Moshi instance.
 * fromJson gathers each key into a local, skips unknown keys and builds the object only after the
 * whole JSON object is consumed; toJson writes both keys in a fixed order.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util as JsonHelpers

class NotificationTargetResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<NotificationTargetResponse>() {
    /**
     * Key order fixes the indices selectName returns: "name" is 0 and "params" is 1, so the when
     * branches below must follow it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "params")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    private val nullableNotificationTargetParamsResponseAdapter:
            JsonAdapter<NotificationTargetParamsResponse?> =
        moshi.adapter(NotificationTargetParamsResponse::class.java, emptySet(), "params")

    override fun fromJson(reader: JsonReader): NotificationTargetResponse {
        var name: String? = null
        var params: NotificationTargetParamsResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    name = stringAdapter.fromJson(reader)
                    // A JSON null makes the adapter return null; name is required, so the null is
                    // rejected here instead of being left for the missing-key check.
                    if (name == null) {
                        throw JsonHelpers.unexpectedNull("name", "name", reader)
                    }
                }
                1 -> {
                    params = nullableNotificationTargetParamsResponseAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reached only after endObject, so an absent "name" throws here, while an absent or null
        // "params" gives null. A repeated key keeps its last value.
        return NotificationTargetResponse(
            name = name ?: throw JsonHelpers.missingProperty("name", "name", reader),
            params = params
        )
    }

    override fun toJson(writer: JsonWriter, value: NotificationTargetResponse?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("params")
        nullableNotificationTargetParamsResponseAdapter.toJson(writer, value.params)
        writer.endObject()
    }

    /**
     * Capacity 48 is the exact length of the result: 21 characters of "GeneratedJsonAdapter(", 26
     * of the type name and 1 closing parenthesis.
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("NotificationTargetResponse").append(')')
    }
}
