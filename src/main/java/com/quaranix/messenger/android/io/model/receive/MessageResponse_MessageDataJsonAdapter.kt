/*
 * Reads and writes MessageResponse.MessageData as a json object with the keys "message",
 * "notification" and "deleted", passing each value to a nested adapter taken from Moshi when this
 * adapter is built. fromJson records the keys it saw in a bit mask. If all three keys appear, it
 * calls the plain constructor. If any are missing, it calls the defaults-aware constructor, found
 * by reflection once and then kept in constructorRef. toJson always writes the three keys in the
 * same order and throws on a null value.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.`internal`.Util.DEFAULT_CONSTRUCTOR_MARKER
import com.squareup.moshi.`internal`.Util.unexpectedNull

/**
 * [MessageResponse.MessageData] data type json adapter.
 */
class MessageResponse_MessageDataJsonAdapter(moshi: Moshi) : JsonAdapter<MessageResponse.MessageData>() {
    /**
     * Holds the reflective constructor once it has been looked up. It is volatile so a reference
     * stored by one thread is seen by others. If two threads race, both do the lookup, and either
     * result works.
     */
    @Volatile
    private var constructorRef: Constructor<MessageResponse.MessageData>? = null
    /**
     * selectName returns the position in this list, so branches 0, 1 and 2 in fromJson must stay
     * in the same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("message", "notification", "deleted")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "message")
    private val nullableNotificationAdapter: JsonAdapter<MessageResponse.Notification?> =
        moshi.adapter(MessageResponse.Notification::class.java, emptySet(), "notification")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(),
            "deleted")

    /**
     * A capacity of 49 is the exact length: 21 characters of prefix, 27 of type name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("MessageResponse.MessageData").append(')')
    }

    override fun fromJson(reader: JsonReader): MessageResponse.MessageData {
        reader.beginObject()
        var message: String? = null
        var notification: MessageResponse.Notification? = null
        // This false is only a placeholder. If "deleted" is absent, its bit stays set and the
        // constructor's own default is used instead.
        var deleted = false
        // One bit per property; a cleared bit means the property was present in the json.
        var mask0 = -1
            
        // A repeated key overwrites the earlier value, and its bit is already cleared.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    notification = nullableNotificationAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    // The primitive flag rejects json null, while message and notification keep a
                    // json null as null.
                    deleted = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("deleted", "deleted", reader)
                    mask0 = mask0 and 0x4.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -8 is -1 with bits 0, 1 and 2 cleared, so every key appeared. For example, json holding
        // only "message" leaves -2, and the else branch runs.
        if (mask0 == -8) {
            return MessageResponse.MessageData(
                message = message,
                notification = notification,
                deleted = deleted
            )
        } else {
            // Missing properties take their default values through the synthetic constructor.
            val localConstructor: Constructor<MessageResponse.MessageData> = this.constructorRef
                ?: MessageResponse.MessageData::class.java.getDeclaredConstructor(String::class.java,
                    MessageResponse.Notification::class.java, Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // A set bit tells the constructor to use that parameter's default. With mask -2,
            // notification and deleted take their defaults. The trailing null fills the marker
            // parameter.
            return localConstructor.newInstance(message, notification, deleted, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: MessageResponse.MessageData?): Unit {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        nullableStringAdapter.toJson(writer, value.message)
        writer.name("notification")
        nullableNotificationAdapter.toJson(writer, value.notification)
        writer.name("deleted")
        booleanAdapter.toJson(writer, value.deleted)
        writer.endObject()
    }
}
