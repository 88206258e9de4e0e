/*
 * Converts between a paged JSON object of senders and SendersResponse with Moshi. Reading walks
 * the object's keys, stores each recognised value in a nullable local, and only after the whole
 * object is consumed builds the result, failing if any required value is absent. Writing emits the
 * same nine keys in a fixed order, so the JSON key "content" maps to the property senderItems both
 * ways. Only "sort" may be null or missing.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SendersResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SendersResponse>() {
    /**
     * The position of each name here is the index selectName returns, so reordering this list
     * means renumbering the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("totalElements",
        "totalPages", "last", "first", "size", "number", "numberOfElements", "sort", "content")

    /**
     * One Int adapter serves all five integer fields.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "totalElements")

    /**
     * Shared by both "last" and "first".
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "last")

    /**
     * Declared with a nullable list type, so a JSON null for "sort" is accepted.
     */
    private val nullableListOfSortEntityAdapter: JsonAdapter<List<SortEntity>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, SortEntity::class.java),
        emptySet(), "sort")

    private val listOfSenderItemResponseAdapter: JsonAdapter<List<SenderItemResponse>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, SenderItemResponse::class.java),
        emptySet(), "senderItems")

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("SendersResponse").append(')')
    }

    /**
     * Every local starts as null so a key that never appears can be told apart after the loop; if
     * a key repeats, the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): SendersResponse {
        var totalElements: Int? = null
        var totalPages: Int? = null
        var last: Boolean? = null
        var `first`: Boolean? = null
        var size: Int? = null
        var number: Int? = null
        var numberOfElements: Int? = null
        var sort: List<SortEntity>? = null
        var content: List<SenderItemResponse>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Returns the key's index in options, or -1 for a name not listed there.
            when (reader.selectName(options)) {
                0 -> { totalElements = intAdapter.fromJson(reader)
                    // A key present with an explicit JSON null fails here with unexpectedNull. A
                    // key that never appears fails later with missingProperty.
                    totalElements ?: throw Util.unexpectedNull("totalElements", "totalElements",
                        reader) }
                1 -> { totalPages = intAdapter.fromJson(reader)
                    totalPages ?: throw Util.unexpectedNull("totalPages", "totalPages", reader) }
                2 -> { last = booleanAdapter.fromJson(reader)
                    last ?: throw Util.unexpectedNull("last", "last", reader) }
                3 -> { `first` = booleanAdapter.fromJson(reader)
                    `first` ?: throw Util.unexpectedNull("first", "first", reader) }
                4 -> { size = intAdapter.fromJson(reader)
                    size ?: throw Util.unexpectedNull("size", "size", reader) }
                5 -> { number = intAdapter.fromJson(reader)
                    number ?: throw Util.unexpectedNull("number", "number", reader) }
                6 -> { numberOfElements = intAdapter.fromJson(reader)
                    numberOfElements ?: throw Util.unexpectedNull("numberOfElements",
                        "numberOfElements", reader) }
                // No null check, so an explicit null and a missing key both leave sort as null.
                7 -> { sort = nullableListOfSortEntityAdapter.fromJson(reader)
                }
                8 -> { content = listOfSenderItemResponseAdapter.fromJson(reader)
                    // The error names the property senderItems alongside the JSON key "content".
                    content ?: throw Util.unexpectedNull("senderItems", "content", reader) }
                -1 -> { reader.skipName()
                    reader.skipValue() }
            }
        }
        reader.endObject()
        // For example, a body lacking "last" still reads to the end, then throws missingProperty
        // for "last" here.
        return SendersResponse(
            totalElements = totalElements ?: throw Util.missingProperty("totalElements",
                "totalElements", reader),
            totalPages = totalPages ?: throw Util.missingProperty("totalPages", "totalPages",
                reader),
            last = last ?: throw Util.missingProperty("last", "last", reader),
            `first` = `first` ?: throw Util.missingProperty("first", "first", reader),
            size = size ?: throw Util.missingProperty("size", "size", reader),
            number = number ?: throw Util.missingProperty("number", "number", reader),
            numberOfElements = numberOfElements ?: throw Util.missingProperty("numberOfElements",
                "numberOfElements", reader),
            sort = sort,
            senderItems = content ?: throw Util.missingProperty("senderItems", "content", reader)
        )
    }

    /**
     * Accepts only a non-null value; a null one throws unless the adapter is wrapped with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: SendersResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("totalElements")
        intAdapter.toJson(writer, value_.totalElements)
        writer.name("totalPages")
        intAdapter.toJson(writer, value_.totalPages)
        writer.name("last")
        booleanAdapter.toJson(writer, value_.last)
        writer.name("first")
        booleanAdapter.toJson(writer, value_.`first`)
        writer.name("size")
        intAdapter.toJson(writer, value_.size)
        writer.name("number")
        intAdapter.toJson(writer, value_.number)
        writer.name("numberOfElements")
        intAdapter.toJson(writer, value_.numberOfElements)
        writer.name("sort")
        // A null sort is handed to the list adapter; whether the key then appears depends on the
        // writer's null handling.
        nullableListOfSortEntityAdapter.toJson(writer, value_.sort)
        // Written under "content", the key fromJson reads it back from.
        writer.name("content")
        listOfSenderItemResponseAdapter.toJson(writer, value_.senderItems)
        writer.endObject()
    }
}
