/*
 * Converts FileMetaDataResponse to and from JSON with Moshi. The constructor gets one delegate
 * adapter per distinct field type from the given Moshi instance, and every call reuses them.
 * fromJson holds each field in a nullable local while it walks the object. It builds the data
 * class only after the object closes, and required fields are checked at that point.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FileMetaDataResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FileMetaDataResponse>() {

    /**
     * fromJson's when branches on each name's position in this table, so reordering the table
     * means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "created", "modified", "contentType", "extension", "entityId", "target")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    /**
     * One Long adapter serves both created and modified, just as nullableStringAdapter serves both
     * contentType and extension.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "created")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "contentType")
    private val entityIdResponseAdapter: JsonAdapter<EntityIdResponse> = moshi.adapter(EntityIdResponse::class.java, emptySet(), "entityId")
    private val nullableTargetResponseAdapter: JsonAdapter<TargetResponse?> = moshi.adapter(TargetResponse::class.java, emptySet(), "target")

    /**
     * The capacity of 42 is exactly the length of the appended text, so the builder never has to
     * grow.
     */
    override fun toString(): String =
        buildString(42) {
            append("GeneratedJsonAdapter(FileMetaDataResponse)")
        }

    override fun fromJson(reader: JsonReader): FileMetaDataResponse {
        var id: String? = null
        var created: Long? = null
        var modified: Long? = null
        var contentType: String? = null
        var extension: String? = null
        var entityId: EntityIdResponse? = null
        var target: TargetResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the matching name or -1. A repeated key overwrites
            // the earlier value, because each branch only reassigns its local.
            when (reader.selectName(options)) {
                // An explicit JSON null for a required field fails here with unexpectedNull,
                // whereas a field that is absent fails later with missingProperty.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> created = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("created", "created", reader)
                2 -> modified = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("modified", "modified", reader)
                3 -> contentType = nullableStringAdapter.fromJson(reader)
                4 -> extension = nullableStringAdapter.fromJson(reader)
                5 -> entityId = entityIdResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("entityId", "entityId", reader)
                6 -> target = nullableTargetResponseAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // On -1 the name is still unread, so both the name and its whole value, nested
                    // content included, are skipped before the next hasNext.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields are checked only after endObject. For example,
        // {"id":"a","created":1,"modified":2} is read to the end and then rejected for lacking
        // entityId. An absent contentType, extension or target simply stays null.
        return FileMetaDataResponse(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            created = created ?: throw Util.missingProperty("created", "created", reader),
            modified = modified ?: throw Util.missingProperty("modified", "modified", reader),
            contentType = contentType,
            extension = extension,
            entityId = entityId ?: throw Util.missingProperty("entityId", "entityId", reader),
            target = target,
        )
    }

    override fun toJson(writer: JsonWriter, value_: FileMetaDataResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("created")
        longAdapter.toJson(writer, value_.created)
        writer.name("modified")
        longAdapter.toJson(writer, value_.modified)
        writer.name("contentType")
        nullableStringAdapter.toJson(writer, value_.contentType)
        writer.name("extension")
        nullableStringAdapter.toJson(writer, value_.extension)
        writer.name("entityId")
        entityIdResponseAdapter.toJson(writer, value_.entityId)
        writer.name("target")
        nullableTargetResponseAdapter.toJson(writer, value_.target)
        writer.endObject()
    }
}
