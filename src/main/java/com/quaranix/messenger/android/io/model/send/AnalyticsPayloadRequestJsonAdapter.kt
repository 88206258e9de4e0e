/*
 * Reads and writes AnalyticsPayloadRequest as a JSON object for Moshi. fromJson gathers known keys
 * into locals, then rejects any required field that stayed null. Because client has a Kotlin
 * default, its absence is tracked in a bit mask and the object is then built through Kotlin's
 * synthetic default-argument constructor, found once by reflection and cached; otherwise the plain
 * constructor is used.
 */
package com.quaranix.messenger.android.io.model.send

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class AnalyticsPayloadRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AnalyticsPayloadRequest>() {
    /**
     * List position is the index selectName returns and must match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "entityId",
        "entityType",
        "context",
        "from",
        "to",
        "sessionId",
        "client"
    )

    /**
     * Shared by every non-null String field: entityId, from, to, sessionId and client.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "entityId")

    private val analyticsEventTypeAdapter: JsonAdapter<AnalyticsEventType> =
        moshi.adapter(AnalyticsEventType::class.java, emptySet(), "entityType")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "context")

    /**
     * Volatile so a constructor stored by one thread is seen by others; a race only repeats the
     * same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<AnalyticsPayloadRequest>? = null

    override fun fromJson(reader: JsonReader): AnalyticsPayloadRequest {
        var entityId: String? = null
        var entityType: AnalyticsEventType? = null
        var context: String? = null
        var from: String? = null
        var to: String? = null
        var sessionId: String? = null
        var client: String? = null
        // One bit per parameter, all set at first, a set bit meaning use the default; only bit
        // 0x40, for the seventh parameter client, is ever cleared.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null fails at once with unexpectedNull; an absent key fails
                    // later with missingProperty.
                    entityId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("entityId", "entityId", reader)
                }

                1 -> {
                    entityType = analyticsEventTypeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("entityType", "entityType", reader)
                }

                2 -> {
                    context = nullableStringAdapter.fromJson(reader)
                }

                3 -> {
                    from = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("from", "from", reader)
                }

                4 -> {
                    to = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("to", "to", reader)
                }

                5 -> {
                    sessionId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("sessionId", "sessionId", reader)
                }

                6 -> {
                    client = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("client", "client", reader)
                    // Clear assigned bit so we don't apply constructor default.
                    mask0 = mask0 and 0x40.inv()
                }

                -1 -> {
                    // Skips the unknown key and its whole value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -1 and 0x40.inv() is 0xFFFFFFBF, so equality means client was read; the cast on client
        // then cannot fail, as the bit is cleared only after a non-null read.
        return if (mask0 == 0xFFFFFFBF.toInt()) {
            AnalyticsPayloadRequest(
                entityId = entityId ?: throw Util.missingProperty("entityId", "entityId", reader),
                entityType = entityType ?: throw Util.missingProperty("entityType", "entityType", reader),
                context = context,
                from = from ?: throw Util.missingProperty("from", "from", reader),
                to = to ?: throw Util.missingProperty("to", "to", reader),
                sessionId = sessionId ?: throw Util.missingProperty("sessionId", "sessionId", reader),
                client = client as String
            )
        } else {
            // Matches Kotlin's synthetic defaults constructor: seven properties, an Int mask, then
            // the marker type.
            val localConstructor: Constructor<AnalyticsPayloadRequest> = constructorRef
                ?: AnalyticsPayloadRequest::class.java.getDeclaredConstructor(
                    String::class.java,
                    AnalyticsEventType::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }

            // Here client is null and bit 0x40 is set, so the constructor substitutes
            // mobile-app-android; the last null fills the marker slot.
            localConstructor.newInstance(
                entityId ?: throw Util.missingProperty("entityId", "entityId", reader),
                entityType ?: throw Util.missingProperty("entityType", "entityType", reader),
                context,
                from ?: throw Util.missingProperty("from", "from", reader),
                to ?: throw Util.missingProperty("to", "to", reader),
                sessionId ?: throw Util.missingProperty("sessionId", "sessionId", reader),
                client,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: AnalyticsPayloadRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All seven keys are written, client even when it holds the default; a null context goes
        // through the nullable adapter.
        writer.beginObject()
        writer.name("entityId")
        stringAdapter.toJson(writer, value.entityId)
        writer.name("entityType")
        analyticsEventTypeAdapter.toJson(writer, value.entityType)
        writer.name("context")
        nullableStringAdapter.toJson(writer, value.context)
        writer.name("from")
        stringAdapter.toJson(writer, value.from)
        writer.name("to")
        stringAdapter.toJson(writer, value.to)
        writer.name("sessionId")
        stringAdapter.toJson(writer, value.sessionId)
        writer.name("client")
        stringAdapter.toJson(writer, value.client)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 45 is the exact result length: 21 + 23 + 1 characters.
        return buildString(45) {
            append("GeneratedJsonAdapter(").append("AnalyticsPayloadRequest").append(')')
        }
    }
}
