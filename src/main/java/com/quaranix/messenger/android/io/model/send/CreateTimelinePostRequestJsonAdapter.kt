/*
 * Reads and writes CreateTimelinePostRequest as a JSON object, handing each field to a Moshi
 * adapter that is built once in the constructor. fromJson accepts keys in any order and records in
 * an int bit mask which defaulted parameters it saw. It then calls the primary constructor
 * directly, or, if any defaulted parameter was missing, the Kotlin default-arguments constructor,
 * which it finds by reflection and caches in constructorRef. authorId, data, recipientIds and type
 * are required and non-null, and only stickyExpiry and webPreviews accept a JSON null. toJson
 * writes all nine fields in declaration order.
 */
package com.quaranix.messenger.android.io.model.send

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

import com.squareup.moshi.`internal`.Util as JsonHelpers

import com.squareup.moshi.Types

/**
 * JsonAdapter for [CreateTimelinePostRequest].
 */
class CreateTimelinePostRequestJsonAdapter(moshi: Moshi) : JsonAdapter<CreateTimelinePostRequest>() {

    @Volatile
    private var constructorRef: Constructor<CreateTimelinePostRequest>? = null

    /**
     * This order fixes the indexes that selectName returns. Each index must match its when branch
     * and, for defaulted fields, its bit in mask; for example, 6 is attachments and bit 6.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "authorId",
        "data",
        "recipientIds",
        "restricted",
        "stickyExpiry",
        "type",
        "attachments",
        "fileLibraryAttachments",
        "webPreviews",
    )

    /**
     * Shared by authorId and type, which are both non-null strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "authorId",
    )

    private val timelineMessageDataAdapter: JsonAdapter<TimelineMessageData> =
        moshi.adapter(
            TimelineMessageData::class.java,
            emptySet(),
            "data",
        )

    /**
     * Shared by recipientIds and fileLibraryAttachments.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                String::class.java,
            ),
            emptySet(),
            "recipientIds",
        )

    /**
     * Used only for restricted; a JSON null read through it throws below.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.java,
            emptySet(),
            "restricted",
        )

    /**
     * Uses the boxed Long type so the adapter can return null for stickyExpiry.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(
            Long::class.javaObjectType,
            emptySet(),
            "stickyExpiry",
        )

    private val listOfAttachmentAdapter: JsonAdapter<List<SendMessageRequest.Attachment>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                SendMessageRequest.Attachment::class.java,
            ),
            emptySet(),
            "attachments",
        )

    private val nullableWebPreviewsRequestAdapter: JsonAdapter<WebPreviewsRequest?> =
        moshi.adapter(
            WebPreviewsRequest::class.java,
            emptySet(),
            "webPreviews",
        )

    /**
     * @return [CreateTimelinePostRequest] instance hydrated from [reader]
     * with [attachments] and [fileLibraryAttachments]
     * populated with their default values, if they are missing.
     */
    override fun fromJson(reader: JsonReader): CreateTimelinePostRequest {
        // Placeholder for a primitive: if restricted is absent, its bit stays set and the
        // constructor replaces this value with the declared default.
        var restricted = false
        var authorId: String? = null
        var data: TimelineMessageData? = null
        var recipientIds: List<String>? = null
        var stickyExpiry: Long? = null
        var type: String? = null
        var attachments: List<SendMessageRequest.Attachment>? = null
        var fileLibraryAttachments: List<String>? = null
        var webPreviews: WebPreviewsRequest? = null
        // A set bit marks a parameter that keeps its default value.
        var mask = -1

        reader.beginObject()

        // Keys may arrive in any order, and their values are held in these locals until the object
        // ends.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for a required field throws at once instead of waiting for the
                    // missing-property check.
                    authorId = stringAdapter.fromJson(reader)
                        ?: throw JsonHelpers.unexpectedNull(
                            "authorId",
                            "authorId",
                            reader,
                        )
                }

                1 -> {
                    data = timelineMessageDataAdapter.fromJson(reader)
                        ?: throw JsonHelpers.unexpectedNull(
                            "data_",
                            "data",
                            reader,
                        )
                }

                2 -> {
                    recipientIds = listOfStringAdapter.fromJson(reader)
                        ?: throw JsonHelpers.unexpectedNull(
                            "recipientIds",
                            "recipientIds",
                            reader,
                        )
                }

                3 -> {
                    restricted = booleanAdapter.fromJson(reader) ?: throw JsonHelpers.unexpectedNull(
                        "restricted",
                        "restricted",
                        reader,
                    )
                    // Clearing bit 3 records that restricted was given; a repeated key clears it
                    // again with no effect, and the last value wins.
                    mask = mask and (1 shl 3).inv()
                }

                4 -> {
                    // There is no null check here: an explicit null is kept, still clears bit 4
                    // and counts as present.
                    stickyExpiry = nullableLongAdapter.fromJson(reader)
                    mask = mask and (1 shl 4).inv()
                }

                5 -> {
                    type = stringAdapter.fromJson(reader)
                        ?: throw JsonHelpers.unexpectedNull(
                            "type",
                            "type",
                            reader,
                        )
                }

                6 -> {
                    attachments = listOfAttachmentAdapter.fromJson(reader)
                        ?: throw JsonHelpers.unexpectedNull(
                            "attachments",
                            "attachments",
                            reader,
                        )
                    mask = mask and (1 shl 6).inv()
                }

                7 -> {
                    // Reuses the recipientIds list adapter; unlike webPreviews, an explicit null
                    // here throws.
                    fileLibraryAttachments = listOfStringAdapter.fromJson(reader)
                        ?: throw JsonHelpers.unexpectedNull(
                            "fileLibraryAttachments",
                            "fileLibraryAttachments",
                            reader,
                        )
                    mask = mask and (1 shl 7).inv()
                }

                8 -> {
                    // As with stickyExpiry, a null webPreviews is kept and counts as present.
                    webPreviews = nullableWebPreviewsRequestAdapter.fromJson(reader)
                    mask = mask and (1 shl 8).inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and the value lets unknown keys pass without failing.
                    reader.skipValue()
                }
            }
        }

        // Consumes the closing brace, which leaves the reader positioned after this object.
        reader.endObject()

        // -473 is -1 with bits 3, 4, 6, 7 and 8 cleared (8+16+64+128+256 = 472), so this holds
        // only when all five defaulted keys were read.
        if (mask == -473) {
            // Every parameter with a default value was present.
            return CreateTimelinePostRequest(
                authorId = authorId ?: throw JsonHelpers.missingProperty(
                    "authorId",
                    "authorId",
                    reader,
                ),
                data = data ?: throw JsonHelpers.missingProperty(
                    "data_",
                    "data",
                    reader,
                ),
                recipientIds = recipientIds ?: throw JsonHelpers.missingProperty(
                    "recipientIds",
                    "recipientIds",
                    reader,
                ),
                restricted = restricted,
                stickyExpiry = stickyExpiry,
                type = type ?: throw JsonHelpers.missingProperty(
                    "type",
                    "type",
                    reader,
                ),
                attachments = attachments as List<SendMessageRequest.Attachment>,
                fileLibraryAttachments = fileLibraryAttachments as List<String>,
                webPreviews = webPreviews,
            )
        } else {
            // Missing parameters take their defaults through the synthetic default-arguments constructor.
            val localConstructor: Constructor<CreateTimelinePostRequest> = this.constructorRef
                ?: CreateTimelinePostRequest::class.java.getDeclaredConstructor(
                    String::class.java,
                    TimelineMessageData::class.java,
                    List::class.java,
                    Boolean::class.javaPrimitiveType,
                    Long::class.javaObjectType,
                    String::class.java,
                    List::class.java,
                    List::class.java,
                    WebPreviewsRequest::class.java,
                    Int::class.javaPrimitiveType,
                    JsonHelpers.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // The synthetic constructor uses the default for each set bit in mask. For example,
            // with only attachments missing, mask is -473 + 64 = -409, so attachments becomes
            // emptyList and the null passed for it is ignored. The trailing null fills the marker
            // parameter, and required fields still throw before the call if they are absent.
            return localConstructor.newInstance(
                authorId ?: throw JsonHelpers.missingProperty(
                    "authorId",
                    "authorId",
                    reader,
                ),
                data ?: throw JsonHelpers.missingProperty(
                    "data_",
                    "data",
                    reader,
                ),
                recipientIds ?: throw JsonHelpers.missingProperty(
                    "recipientIds",
                    "recipientIds",
                    reader,
                ),
                restricted,
                stickyExpiry,
                type ?: throw JsonHelpers.missingProperty(
                    "type",
                    "type",
                    reader,
                ),
                attachments,
                fileLibraryAttachments,
                webPreviews,
                mask,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: CreateTimelinePostRequest?,
    ) {
        // Only non-null models are written here; nullable ones need the nullSafe() wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        // Every field is written, defaults included, in declaration order. For a null stickyExpiry
        // or webPreviews, null is passed to the adapter, and whether the name then appears depends
        // on the writer's serializeNulls setting.
        writer.name("authorId")
        stringAdapter.toJson(writer, value.authorId)

        writer.name("data")
        timelineMessageDataAdapter.toJson(writer, value.data)

        writer.name("recipientIds")
        listOfStringAdapter.toJson(writer, value.recipientIds)

        writer.name("restricted")
        booleanAdapter.toJson(writer, value.restricted)

        writer.name("stickyExpiry")
        nullableLongAdapter.toJson(writer, value.stickyExpiry)

        writer.name("type")
        stringAdapter.toJson(writer, value.type)

        writer.name("attachments")
        listOfAttachmentAdapter.toJson(writer, value.attachments)

        writer.name("fileLibraryAttachments")
        listOfStringAdapter.toJson(writer, value.fileLibraryAttachments)

        writer.name("webPreviews")
        nullableWebPreviewsRequestAdapter.toJson(writer, value.webPreviews)

        writer.endObject()
    }

    /**
     * The text is fixed; 47 only sets the builder's starting capacity.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("CreateTimelinePostRequest")
        append(')')
    }
}
