/*
 * Reads and writes MessageResponse.Notification. The json key "messageKey" maps to the
 * notificationType property, and "messageArgs" maps to messageArgs, each through a nested nullable
 * adapter from Moshi. fromJson tracks the keys it saw in a bit mask. It uses the plain constructor
 * when both keys are present. Otherwise it uses the defaults-aware constructor, found by
 * reflection once and then cached in constructorRef. toJson writes the same two keys and throws on
 * a null value.
 */
package com.quaranix.messenger.android.io.model.receive

import com.quaranix.messenger.android.io.model.NotificationType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.`internal`.Util.DEFAULT_CONSTRUCTOR_MARKER

/**
 * [MessageResponse.Notification] data type json adapter.
 */
class MessageResponse_NotificationJsonAdapter(moshi: Moshi) : JsonAdapter<MessageResponse.Notification>() {
    @Volatile
    private var constructorRef: Constructor<MessageResponse.Notification>? = null
    /**
     * The json name "messageKey" differs from the property name notificationType. toJson writes
     * "messageKey" as well, so reading and writing use the same key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("messageKey", "messageArgs")
    /**
     * "notificationType" is the property name handed to Moshi. The json key read comes from
     * options, not from this string.
     */
    private val nullableNotificationTypeAdapter: JsonAdapter<NotificationType?> =
        moshi.adapter(NotificationType::class.java, emptySet(), "notificationType")
    private val nullableMessageArgsAdapter: JsonAdapter<MessageResponse.MessageArgs?> =
        moshi.adapter(MessageResponse.MessageArgs::class.java, emptySet(), "messageArgs")

    /**
     * 50 is the exact length: 21 characters of prefix, 28 of type name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("MessageResponse.Notification").append(')')
    }

    override fun fromJson(reader: JsonReader): MessageResponse.Notification {
        reader.beginObject()
        var notificationType: NotificationType? = null
        var messageArgs: MessageResponse.MessageArgs? = null
        // One bit per property; a cleared bit means the property was present in the json.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A json null is stored and still clears the bit, so an explicit null
                    // overrides any default.
                    notificationType = nullableNotificationTypeAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    messageArgs = nullableMessageArgsAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -4 is -1 with bits 0 and 1 cleared. For example, json holding only "messageKey" gives -2
        // and takes the reflective path.
        if (mask0 == -4) {
            return MessageResponse.Notification(
                notificationType = notificationType,
                messageArgs = messageArgs
            )
        } else {
            // Missing properties take their default values through the synthetic constructor.
            val localConstructor: Constructor<MessageResponse.Notification> = this.constructorRef
                ?: MessageResponse.Notification::class.java.getDeclaredConstructor(NotificationType::class.java,
                    MessageResponse.MessageArgs::class.java, Int::class.javaPrimitiveType,
                    DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // With mask -2, messageArgs takes its declared default while notificationType keeps
            // the value read. The null fills the marker slot.
            return localConstructor.newInstance(notificationType, messageArgs, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: MessageResponse.Notification?): Unit {
        if (value == null) {
            // Callers that need to write null must wrap this adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("messageKey")
        nullableNotificationTypeAdapter.toJson(writer, value.notificationType)
        writer.name("messageArgs")
        nullableMessageArgsAdapter.toJson(writer, value.messageArgs)
        writer.endObject()
    }
}
