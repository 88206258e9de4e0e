/*
 * Converts PostCommentRequest to and from JSON objects with Moshi, handing each field to a string,
 * string-list or attachment-list adapter taken from the shared Moshi instance. Reading gathers
 * fields by name into nullable locals, rejects explicit nulls and missing required fields, and
 * records in an int mask which defaulted list fields appeared. That mask decides between the
 * primary constructor and a reflective default-argument constructor, which is cached after its
 * first lookup. Writing emits all six fields in a fixed order, so empty lists are written rather
 * than left out.
 */
package com.quaranix.messenger.android.io.model.send

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PostCommentRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PostCommentRequest>() {
    /**
     * The index of each name here is what selectName returns, so the when branches 0 to 5 in
     * fromJson and the mask bits 16 and 32 depend on this order; reordering names breaks that
     * mapping.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "authorId", "message", "targetId", "targetType", "attachments",
        "fileLibraryAttachments"
    )

    /**
     * One String adapter serves all four string fields, both when reading and when writing.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java, emptySet(),
        "authorId"
    )

    /**
     * Lists are resolved as parameterized types so that Moshi picks the element adapter for
     * SendMessageRequest.Attachment here and for String below.
     */
    private val listOfAttachmentAdapter: JsonAdapter<List<SendMessageRequest.Attachment>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                SendMessageRequest.Attachment::class.java
            ), emptySet(), "attachments"
        )

    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            String::class.java
        ), emptySet(),
        "fileLibraryAttachments"
    )

    @Volatile
    private var constructorRef: Constructor<PostCommentRequest>? = null

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("PostCommentRequest").append(')')
    }

    /**
     * Expects the reader at the start of an object and leaves it past the closing brace; if a key
     * appears twice, the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): PostCommentRequest = reader.run {
        var authorId: String? = null
        var message: String? = null
        var targetId: String? = null
        var targetType: String? = null
        var attachments: List<SendMessageRequest.Attachment>? = null
        var fileLibraryAttachments: List<String>? = null

        // Each bit cleared here marks a defaulted parameter that was present in the JSON
        var mask = -1
        beginObject()
        while (hasNext()) {
            // A result of -1 means a name not in options, so that name and its whole value are
            // skipped and unknown fields do not fail parsing.
            when (selectName(options)) {
                -1 -> {
                    skipName()
                    skipValue()
                }

                0 -> {
                    // An explicit JSON null is rejected for every field, including the defaulted
                    // lists, instead of falling back to a default.
                    authorId = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull(
                        "authorId", "authorId",
                        this
                    )
                }

                1 -> {
                    message = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull(
                        "message", "message",
                        this
                    )
                }

                2 -> {
                    targetId = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull(
                        "targetId", "targetId",
                        this
                    )
                }

                3 -> {
                    targetType = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull(
                        "targetType",
                        "targetType", this
                    )
                }

                4 -> {
                    attachments = listOfAttachmentAdapter.fromJson(this) ?: throw Util.unexpectedNull(
                        "attachments",
                        "attachments",
                        this
                    )
                    // Clearing bit 16 (parameter index 4) makes the default-argument constructor
                    // take the parsed list rather than its emptyList default.
                    mask = mask and 16.inv()
                }

                5 -> {
                    fileLibraryAttachments = listOfStringAdapter.fromJson(this) ?: throw Util.unexpectedNull(
                        "fileLibraryAttachments",
                        "fileLibraryAttachments", this
                    )
                    mask = mask and 32.inv()
                }
            }
        }
        endObject()

        // -49 is -1 with bits 16 and 32 both cleared, meaning both lists were read. In that case
        // no default is needed, the primary constructor is called directly, and the mask
        // guarantees that the !! calls hold. Any other value means at least one list was absent.
        when (mask) {
            -49 -> PostCommentRequest(
                authorId = authorId ?: throw Util.missingProperty("authorId", "authorId", this),
                message = message ?: throw Util.missingProperty("message", "message", this),
                targetId = targetId ?: throw Util.missingProperty("targetId", "targetId", this),
                targetType = targetType ?: throw Util.missingProperty("targetType", "targetType", this),
                attachments = attachments!!,
                fileLibraryAttachments = fileLibraryAttachments!!
            )

            else -> {
                // The signature mirrors the primary parameters, followed by the int mask and the
                // marker type that Kotlin's default-argument constructor takes.
                val localConstructor =
                    constructorRef
                        ?: PostCommentRequest::class.java.getDeclaredConstructor(
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            List::class.java,
                            List::class.java,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER
                        ).also { constructorRef = it }
                // Set bits in mask make the constructor substitute emptyList for the null locals,
                // and the trailing null fills the marker slot. Example: with only attachments
                // present, the mask is -17, so bit 32 stays set and fileLibraryAttachments
                // defaults to empty.
                localConstructor.newInstance(
                    authorId ?: throw Util.missingProperty("authorId", "authorId", this),
                    message ?: throw Util.missingProperty("message", "message", this),
                    targetId ?: throw Util.missingProperty("targetId", "targetId", this),
                    targetType ?: throw Util.missingProperty("targetType", "targetType", this),
                    attachments,
                    fileLibraryAttachments,
                    mask,
                    null
                )
            }
        }
    }

    /**
     * A null value throws, so only non-null requests can be written directly; every field, empty
     * lists included, is then written in the same order as options.
     */
    override fun toJson(writer: JsonWriter, value_: PostCommentRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.run {
            beginObject()
            name("authorId")
            stringAdapter.toJson(this, value_.authorId)
            name("message")
            stringAdapter.toJson(this, value_.message)
            name("targetId")
            stringAdapter.toJson(this, value_.targetId)
            name("targetType")
            stringAdapter.toJson(this, value_.targetType)
            name("attachments")
            listOfAttachmentAdapter.toJson(this, value_.attachments)
            name("fileLibraryAttachments")
            listOfStringAdapter.toJson(this, value_.fileLibraryAttachments)
            endObject()
        }
    }
}
