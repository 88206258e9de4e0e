/*
 * Converts PageFeedResponse to and from a JSON object whose item list sits under the key
 * "content". Adapters for Int, Boolean and the two list types are built once from the supplied
 * Moshi instance and shared across fields. fromJson reads keys in any order into nullable locals,
 * rejects explicit nulls for required fields as they arrive, skips unknown keys, and checks for
 * absent required fields only after the closing brace. toJson writes all nine keys in one fixed
 * order, so fromJson can read its output back.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util as JsonHelpers
import com.squareup.moshi.Types

class PageFeedResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PageFeedResponse>() {
    /**
     * The position of each name is the index selectName returns, matched by branches 0 to 8 in
     * fromJson; reordering this list without the branches would route values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "totalElements", "totalPages", "last", "first", "size",
        "number", "numberOfElements", "sort", "content"
    )

    /**
     * Shared by the five Int fields; booleanAdapter likewise serves both "last" and "first".
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "totalElements")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "last")

    /**
     * Built from a parameterized List<SortEntity> type so that the adapter decodes each element as
     * SortEntity.
     */
    private val nullableListOfSortEntityAdapter: JsonAdapter<List<SortEntity>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                SortEntity::class.java
            ), emptySet(), "sort"
        )

    private val listOfPageItemResponseAdapter: JsonAdapter<List<PageItemResponse>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                PageItemResponse::class.java
            ), emptySet(), "blogItems"
        )

    override fun fromJson(reader: JsonReader): PageFeedResponse {
        // Each local stays null until its key is read, which lets the checks after endObject tell
        // an absent key from a present one.
        var totalElements: Int? = null
        var totalPages: Int? = null
        var last: Boolean? = null
        var first: Boolean? = null
        var size: Int? = null
        var number: Int? = null
        var numberOfElements: Int? = null
        var sort: List<SortEntity>? = null
        var blogItems: List<PageItemResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    totalElements = intAdapter.fromJson(reader)
                    if (totalElements == null) {
                        throw JsonHelpers.unexpectedNull(
                            "totalElements",
                            "totalElements",
                            reader
                        )
                    }
                }
                1 -> {
                    totalPages = intAdapter.fromJson(reader)
                    if (totalPages == null) {
                        throw JsonHelpers.unexpectedNull("totalPages", "totalPages", reader)
                    }
                }
                2 -> {
                    last = booleanAdapter.fromJson(reader)
                    if (last == null) {
                        throw JsonHelpers.unexpectedNull("last", "last", reader)
                    }
                }
                3 -> {
                    first = booleanAdapter.fromJson(reader)
                    if (first == null) {
                        throw JsonHelpers.unexpectedNull("first", "first", reader)
                    }
                }
                4 -> {
                    size = intAdapter.fromJson(reader)
                    if (size == null) {
                        throw JsonHelpers.unexpectedNull("size", "size", reader)
                    }
                }
                5 -> {
                    number = intAdapter.fromJson(reader)
                    if (number == null) {
                        throw JsonHelpers.unexpectedNull("number", "number", reader)
                    }
                }
                6 -> {
                    numberOfElements = intAdapter.fromJson(reader)
                    if (numberOfElements == null) {
                        throw JsonHelpers.unexpectedNull(
                            "numberOfElements", "numberOfElements",
                            reader
                        )
                    }
                }
                // sort is optional: a JSON null and an absent key both leave it null, so there is
                // no check here.
                7 -> sort = nullableListOfSortEntityAdapter.fromJson(reader)
                8 -> {
                    blogItems = listOfPageItemResponseAdapter.fromJson(reader)
                    if (blogItems == null) {
                        // Errors carry both the Kotlin property name and the JSON key, since they
                        // differ for this field.
                        throw JsonHelpers.unexpectedNull("blogItems", "content", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, including any nested object or array, so
                    // the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments are evaluated in order, so only the first absent required key is reported: an
        // object missing both "last" and "size" fails on "last".
        return PageFeedResponse(
            totalElements = totalElements
                ?: throw JsonHelpers.missingProperty("totalElements", "totalElements", reader),
            totalPages = totalPages
                ?: throw JsonHelpers.missingProperty("totalPages", "totalPages", reader),
            last = last ?: throw JsonHelpers.missingProperty("last", "last", reader),
            first = first ?: throw JsonHelpers.missingProperty("first", "first", reader),
            size = size ?: throw JsonHelpers.missingProperty("size", "size", reader),
            number = number ?: throw JsonHelpers.missingProperty("number", "number", reader),
            numberOfElements = numberOfElements
                ?: throw JsonHelpers.missingProperty(
                    "numberOfElements", "numberOfElements",
                    reader
                ),
            sort = sort,
            blogItems = blogItems
                ?: throw JsonHelpers.missingProperty("blogItems", "content", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: PageFeedResponse?) {
        // Null is refused here; writing a nullable field of this type needs the adapter wrapped
        // with nullSafe().
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("totalElements")
        intAdapter.toJson(writer, value.totalElements)
        writer.name("totalPages")
        intAdapter.toJson(writer, value.totalPages)
        writer.name("last")
        booleanAdapter.toJson(writer, value.last)
        writer.name("first")
        booleanAdapter.toJson(writer, value.first)
        writer.name("size")
        intAdapter.toJson(writer, value.size)
        writer.name("number")
        intAdapter.toJson(writer, value.number)
        writer.name("numberOfElements")
        intAdapter.toJson(writer, value.numberOfElements)
        writer.name("sort")
        nullableListOfSortEntityAdapter.toJson(writer, value.sort)
        // Written under "content", not the property name, so that option index 8 in fromJson reads
        // it back.
        writer.name("content")
        listOfPageItemResponseAdapter.toJson(writer, value.blogItems)
        writer.endObject()
    }

    /**
     * Capacity 38 equals the length of the result: 21 characters for "GeneratedJsonAdapter(", 16
     * for "PageFeedResponse" and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("PageFeedResponse").append(')')
    }
}
