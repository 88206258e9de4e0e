/*
 * Converts CommentResponse objects to and from JSON with Moshi, passing each field to a delegate
 * adapter that is built once in the constructor. fromJson walks the object's names through the
 * options table and keeps each value in a local. A bit mask records which optional fields
 * appeared. When every optional field appeared, it calls the constructor directly; otherwise it
 * calls Kotlin's default-argument constructor by reflection, cached in constructorRef, so that
 * missing fields take their defaults. toJson writes all fifteen names in a fixed order with the
 * same delegates.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class CommentResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CommentResponse>() {
    /**
     * Order matters here: selectName returns a name's position in this table, and the when
     * branches in fromJson match on those positions, so inserting or reordering names shifts every
     * branch. The wire name "_permissions" at position 9 feeds the permissions property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "author", "created",
            "modified", "message", "edited", "removed", "reportThresholdExceeded", "attachments",
            "_permissions", "likeCountResponse", "subCommentCount", "target", "subscriptionInfo",
            "token")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableSenderItemResponseAdapter: JsonAdapter<SenderItemResponse?> =
            moshi.adapter(SenderItemResponse::class.java, emptySet(), "author")

    private val longAdapter: JsonAdapter<Long> =
            moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "created")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "message")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "edited")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "removed")

    /**
     * Built from the parameterized type List<AttachmentResponse>, so Moshi resolves an adapter for
     * the list's element type.
     */
    private val nullableListOfAttachmentResponseAdapter:
            JsonAdapter<List<AttachmentResponse>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            AttachmentResponse::class.java), emptySet(), "attachments")

    private val nullablePermissionsResponseAdapter: JsonAdapter<PermissionsResponse?> =
            moshi.adapter(PermissionsResponse::class.java, emptySet(), "permissions")

    private val nullableLikeCountResponseAdapter: JsonAdapter<LikeCountResponse?> =
            moshi.adapter(LikeCountResponse::class.java, emptySet(), "likeCountResponse")

    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "subCommentCount")

    private val commentTargetResponseAdapter: JsonAdapter<CommentTargetResponse> =
            moshi.adapter(CommentTargetResponse::class.java, emptySet(), "target")

    private val nullableSubscriptionInfoResponseAdapter: JsonAdapter<SubscriptionInfoResponse?> =
            moshi.adapter(SubscriptionInfoResponse::class.java, emptySet(), "subscriptionInfo")

    @Volatile
    private var constructorRef: Constructor<CommentResponse>? = null

    /**
     * Reads one JSON object into a CommentResponse. id, created, modified and target are required:
     * an explicit null throws at once via Util.unexpectedNull, and a name that never appears
     * throws via Util.missingProperty after endObject. If a name repeats, its last value wins.
     */
    override fun fromJson(reader: JsonReader): CommentResponse {
        // Starts as false so that the primitive removed always holds a value. If the name is
        // absent, mask bit 6 stays set and the constructor's default replaces this placeholder.
        var removed = false
        reader.beginObject()
        // -1 sets all 32 bits, and bit n stands for constructor parameter n. Reading an optional
        // field clears its bit: author clears bit 1 through 0xfffffffd, and token clears bit 14
        // through 0xffffbfff.
        var mask = -1
        var id: String? = null
        var author: SenderItemResponse? = null
        var created: Long? = null
        var modified: Long? = null
        var message: String? = null
        var edited: Boolean? = null
        var reportThresholdExceeded: Boolean? = null
        var attachments: List<AttachmentResponse>? = null
        var permissions: PermissionsResponse? = null
        var likeCountResponse: LikeCountResponse? = null
        var subCommentCount: Int? = null
        var target: CommentTargetResponse? = null
        var subscriptionInfo: SubscriptionInfoResponse? = null
        var token: String? = null
        while (reader.hasNext()) {
            // selectName yields -1 for a name not in options, otherwise that name's index.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    // A present but null id fails here, before the rest of the object is read.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    author = nullableSenderItemResponseAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    created = longAdapter.fromJson(reader)
                    if (created == null) {
                        throw Util.unexpectedNull("created", "created", reader)
                    }
                }
                3 -> {
                    modified = longAdapter.fromJson(reader)
                    if (modified == null) {
                        throw Util.unexpectedNull("modified", "modified", reader)
                    }
                }
                // message and edited clear no mask bit; they are passed on as read, and stay null
                // when absent.
                4 -> message = nullableStringAdapter.fromJson(reader)
                5 -> edited = nullableBooleanAdapter.fromJson(reader)
                6 -> {
                    // temp keeps the nullable read apart from the non-null removed local.
                    val temp = booleanAdapter.fromJson(reader)
                    if (temp == null) {
                        throw Util.unexpectedNull("removed", "removed", reader)
                    } else {
                        removed = temp
                    }
                    mask = mask and 0xffffffbf.toInt()
                }
                7 -> {
                    reportThresholdExceeded = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xffffff7f.toInt()
                }
                8 -> {
                    attachments = nullableListOfAttachmentResponseAdapter.fromJson(reader)
                    mask = mask and 0xfffffeff.toInt()
                }
                9 -> {
                    permissions = nullablePermissionsResponseAdapter.fromJson(reader)
                    mask = mask and 0xfffffdff.toInt()
                }
                10 -> {
                    likeCountResponse = nullableLikeCountResponseAdapter.fromJson(reader)
                    mask = mask and 0xfffffbff.toInt()
                }
                11 -> {
                    subCommentCount = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xfffff7ff.toInt()
                }
                12 -> {
                    target = commentTargetResponseAdapter.fromJson(reader)
                    if (target == null) {
                        throw Util.unexpectedNull("target", "target", reader)
                    }
                }
                13 -> {
                    subscriptionInfo = nullableSubscriptionInfoResponseAdapter.fromJson(reader)
                    mask = mask and 0xffffdfff.toInt()
                }
                14 -> {
                    token = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffbfff.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffff903d is -1 with bits 1, 6 through 11, 13 and 14 cleared, meaning every optional
        // field was read. Example: a payload missing only token leaves bit 14 set, so mask is
        // 0xffffd03d and the reflective branch runs.
        val result = if (mask == 0xffff903d.toInt()) {
            // The required checks are repeated in both branches, so a missing name fails the same
            // way whichever constructor builds the result.
            if (id == null) {
                throw Util.missingProperty("id", "id", reader)
            }

            if (created == null) {
                throw Util.missingProperty("created", "created", reader)
            }

            if (modified == null) {
                throw Util.missingProperty("modified", "modified", reader)
            }

            if (target == null) {
                throw Util.missingProperty("target", "target", reader)
            }

            CommentResponse(
                id = id,
                author = author,
                created = created,
                modified = modified,
                message = message,
                edited = edited,
                removed = removed,
                reportThresholdExceeded = reportThresholdExceeded,
                attachments = attachments,
                permissions = permissions,
                likeCountResponse = likeCountResponse,
                subCommentCount = subCommentCount,
                target = target,
                subscriptionInfo = subscriptionInfo,
                token = token
            )
        } else {
            // This parameter list must match the synthetic constructor: the fifteen properties in
            // declaration order, then an int mask and a DefaultConstructorMarker. A mismatch makes
            // getDeclaredConstructor throw NoSuchMethodException.
            val localConstructor: Constructor<CommentResponse> = this.constructorRef
                    ?: CommentResponse::class.java.getDeclaredConstructor(
                        String::class.java,
                        SenderItemResponse::class.java,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        String::class.java,
                        Boolean::class.javaObjectType,
                        Boolean::class.javaPrimitiveType,
                        Boolean::class.javaObjectType,
                        List::class.java,
                        PermissionsResponse::class.java,
                        LikeCountResponse::class.java,
                        Int::class.javaObjectType,
                        CommentTargetResponse::class.java,
                        SubscriptionInfoResponse::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // There are seventeen slots: indexes 0 to 14 hold the properties, 15 holds the mask
            // and 16 holds the marker, which is passed as null.
            val args = arrayOfNulls<Any>(17)
            if (id == null) {
                throw Util.missingProperty("id", "id", reader)
            } else {
                args[0] = id
            }
            args[1] = author

            if (created == null) {
                throw Util.missingProperty("created", "created", reader)
            } else {
                args[2] = created
            }

            if (modified == null) {
                throw Util.missingProperty("modified", "modified", reader)
            } else {
                args[3] = modified
            }

            args[4] = message
            args[5] = edited
            // When removed was absent this is the false placeholder, and the set bit 6 makes the
            // constructor use its default instead.
            args[6] = removed

            args[7] = reportThresholdExceeded
            args[8] = attachments

            args[9] = permissions
            args[10] = likeCountResponse
            args[11] = subCommentCount

            if (target == null) {
                throw Util.missingProperty("target", "target", reader)
            } else {
                args[12] = target
            }
            args[13] = subscriptionInfo
            args[14] = token
            // Each set bit tells the synthetic constructor to replace that parameter with its
            // declared default.
            args[15] = mask
            args[16] = null
            localConstructor.newInstance(*args)
        }
        return result
    }

    /**
     * Writes every property under its wire name, in the same order as options, including
     * "_permissions" for permissions. A null value throws NullPointerException, so callers that
     * need null output must wrap the adapter with nullSafe().
     */
    override fun toJson(
        writer: JsonWriter,
        value_: CommentResponse?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("author")
        nullableSenderItemResponseAdapter.toJson(writer, value_.author)
        writer.name("created")
        longAdapter.toJson(writer, value_.created)
        writer.name("modified")
        longAdapter.toJson(writer, value_.modified)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("edited")
        nullableBooleanAdapter.toJson(writer, value_.edited)
        writer.name("removed")
        booleanAdapter.toJson(writer, value_.removed)
        writer.name("reportThresholdExceeded")
        nullableBooleanAdapter.toJson(writer, value_.reportThresholdExceeded)
        writer.name("attachments")
        nullableListOfAttachmentResponseAdapter.toJson(writer, value_.attachments)
        writer.name("_permissions")
        nullablePermissionsResponseAdapter.toJson(writer, value_.permissions)
        writer.name("likeCountResponse")
        nullableLikeCountResponseAdapter.toJson(writer, value_.likeCountResponse)
        writer.name("subCommentCount")
        nullableIntAdapter.toJson(writer, value_.subCommentCount)
        writer.name("target")
        commentTargetResponseAdapter.toJson(writer, value_.target)
        writer.name("subscriptionInfo")
        nullableSubscriptionInfoResponseAdapter.toJson(writer, value_.subscriptionInfo)
        writer.name("token")
        nullableStringAdapter.toJson(writer, value_.token)
        writer.endObject()
    }

    /**
     * The capacity 37 is the exact length of "GeneratedJsonAdapter(CommentResponse)": 21 + 15 + 1
     * characters.
     */
    override fun toString(): String =
            buildString(37) {
                append("GeneratedJsonAdapter(")
                append("CommentResponse")
                append(')')
            }
}
