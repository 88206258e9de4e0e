/*
 * Converts between JSON objects and ChannelResponse.NestedUser using the keys user, role, active,
 * deleted, muted and unreadCount, where user fills the contactResponse property. fromJson keeps
 * each value in a local and clears one bit of mask0 per optional key read. That mask then picks
 * either the plain constructor or the Kotlin defaults constructor, which is found by reflection
 * once and kept in constructorRef. toJson writes the six keys in a fixed order.
 */
package com.quaranix.messenger.android.io.model.receive

import app.base.Helpers
import com.quaranix.messenger.android.io.model.receive.ChannelResponse.NestedUser
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import util.DocumentUrlBuilder
import com.squareup.moshi.`internal`.Util as JsonHelpers
import java.lang.reflect.Constructor

/**
 * [JsonAdapter] for [ChannelResponse.NestedUser].
 */
public class ChannelResponse_NestedUserJsonAdapter(moshi: Moshi) : JsonAdapter<NestedUser>() {
    @Volatile
    private var constructorRef: Constructor<NestedUser>? = null

    /**
     * The index of each name is the number selectName returns, so this order must match the when
     * branches in fromJson; -1 means an unlisted name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "user",
        "role",
        "active",
        "deleted",
        "muted",
        "unreadCount",
    )

    /**
     * Reads and writes the object found under the JSON key user, which maps to the contactResponse
     * property rather than to a property named user.
     */
    private val contactResponseAdapter: JsonAdapter<ContactResponse> =
        Helpers.adapterForClass(
            moshi,
            ContactResponse::class.java,
            "contactResponse",
            "moshi.adapter(ContactRes\u2026Set(), \"contactResponse\")",
        )

    private val stringAdapter: JsonAdapter<String> = Helpers.adapterForClass(
        moshi,
        String::class.java,
        "role",
        "moshi.adapter(String::cl\u2026emptySet(),\n      \"role\")",
    )

    private val booleanAdapter: JsonAdapter<Boolean> = Helpers.adapterForClass(
        moshi,
        Boolean::class.javaPrimitiveType!!,
        "active",
        "moshi.adapter(Boolean::c\u2026ptySet(),\n      \"active\")",
    )

    private val longAdapter: JsonAdapter<Long> = Helpers.adapterForClass(
        moshi,
        Long::class.javaPrimitiveType!!,
        "unreadCount",
        "moshi.adapter(Long::clas\u2026t(),\n      \"unreadCount\")",
    )

    /**
     * A JSON null for any listed key throws, even for optional keys. A repeated key keeps its last
     * value, and unlisted keys are skipped together with their values.
     */
    public override fun fromJson(reader: JsonReader): NestedUser {
        var contactResponse: ContactResponse? = null
        var role: String? = null
        // Primitive slots start at false and 0L rather than null so the reflective call can unbox
        // them even when the key is absent; the defaults constructor replaces any slot whose mask
        // bit is set, while role, a String, can stay null.
        var active: Boolean? = false
        var deleted: Boolean? = false
        var muted: Boolean? = false
        var unreadCount: Long? = 0L
        // All bits start set, and bits 1 to 5 stand for role, active, deleted, muted and
        // unreadCount; bit 0 is never cleared here.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    contactResponse = contactResponseAdapter.fromJson(reader)
                    if (contactResponse == null) {
                        throw JsonHelpers.unexpectedNull(
                            "contactResponse",
                            "user",
                            reader,
                        )
                    }
                }

                1 -> {
                    role = stringAdapter.fromJson(reader)
                    if (role == null) {
                        throw JsonHelpers.unexpectedNull(
                            "role",
                            "role",
                            reader,
                        )
                    }
                    // Example: reading role turns 0xffffffff into 0xfffffffd by clearing bit 1.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    active = booleanAdapter.fromJson(reader)
                    if (active == null) {
                        throw JsonHelpers.unexpectedNull(
                            "active",
                            "active",
                            reader,
                        )
                    }
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    deleted = booleanAdapter.fromJson(reader)
                    if (deleted == null) {
                        throw JsonHelpers.unexpectedNull(
                            "deleted",
                            "deleted",
                            reader,
                        )
                    }
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                4 -> {
                    muted = booleanAdapter.fromJson(reader)
                    if (muted == null) {
                        throw JsonHelpers.unexpectedNull(
                            "muted",
                            "muted",
                            reader,
                        )
                    }
                    mask0 = mask0 and 0xffffffef.toInt()
                }

                5 -> {
                    unreadCount = longAdapter.fromJson(reader)
                    if (unreadCount == null) {
                        throw JsonHelpers.unexpectedNull(
                            "unreadCount",
                            "unreadCount",
                            reader,
                        )
                    }
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
            }
        }
        reader.endObject()
        // All optional properties present: call the primary constructor, else let the
        // synthetic defaults constructor fill in the ones whose mask bits are still set.
        return if (mask0 == 0xffffffc1.toInt()) {
            // Every optional key was read, so the cast and the !! calls cannot fail, and only a
            // missing user key throws.
            NestedUser(
                contactResponse = contactResponse ?: throw JsonHelpers.missingProperty(
                    "contactResponse",
                    "user",
                    reader,
                ),
                role = role as String,
                active = active!!,
                deleted = deleted!!,
                muted = muted!!,
                unreadCount = unreadCount!!,
            )
        } else {
            // Example: if only muted is missing, bit 4 stays set, mask0 is 0xffffffd1, and the
            // defaults constructor supplies muted.
            val localConstructorRef = this.constructorRef
                ?: NestedUser::class.java.getDeclaredConstructor(
                        ContactResponse::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    JsonHelpers.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also {
                        this.constructorRef = it
                    }
            // The arguments follow the parameter order, then the mask, then a null
            // DefaultConstructorMarker; a missing user key throws before the reflective call.
            localConstructorRef.newInstance(
                contactResponse ?: throw JsonHelpers.missingProperty(
                    "contactResponse",
                    "user",
                    reader,
                ),
                role,
                active,
                deleted,
                muted,
                unreadCount,
                mask0,
                null,
            )
        }
    }

    /**
     * Writing null throws; wrap this adapter with nullSafe to allow it.
     */
    public override fun toJson(writer: JsonWriter, value: NestedUser?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user")
        contactResponseAdapter.toJson(writer, value.contactResponse)
        writer.name("role")
        stringAdapter.toJson(writer, value.role)
        writer.name("active")
        // No writer.name call follows for deleted, muted or unreadCount, so the output holds all
        // six keys only if each call writes the boolean and then the name passed last.
        DocumentUrlBuilder.writeBooleanThenName(value.active, booleanAdapter, writer, "deleted")
        DocumentUrlBuilder.writeBooleanThenName(value.deleted, booleanAdapter, writer, "muted")
        DocumentUrlBuilder.writeBooleanThenName(value.muted, booleanAdapter, writer, "unreadCount")
        longAdapter.toJson(writer, value.unreadCount)
        writer.endObject()
    }

    /**
     * A capacity of 48 fits exactly: 21 characters for GeneratedJsonAdapter(, 26 for
     * ChannelResponse.NestedUser and 1 for the closing parenthesis.
     */
    public override fun toString(): String = StringBuilder(48).apply {
        append("GeneratedJsonAdapter(").append("ChannelResponse.NestedUser").append(')')
    }.toString()
}
